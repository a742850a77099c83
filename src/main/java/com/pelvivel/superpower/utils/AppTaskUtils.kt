/*
 * Tells whether usage access is granted to this app, returning false for a null context.
 */
package com.pelvivel.superpower.utils

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

object AppTaskUtils {
    /** Whether the user gave this app usage access in the system settings. */
    fun hasUsageStatsPermission(context: Context?): Boolean {
        context ?: return false
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        // MODE_DEFAULT means no app-ops choice is set, so the PACKAGE_USAGE_STATS permission grant
        // decides instead. Any other mode counts as granted only if it is MODE_ALLOWED.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) ==
                PackageManager.PERMISSION_GRANTED
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
