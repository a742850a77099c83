/*
 * Tells whether the device is interactive, its screen on for use.
 */
package app.reward

import android.content.Context
import android.os.PowerManager

object ScreenUtil {
    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}
