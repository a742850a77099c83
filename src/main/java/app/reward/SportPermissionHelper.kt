package app.reward

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pelvivel.superpower.app.SuperPowerApplication

object SportPermissionHelper {
    /**
     * Asks for the activity-recognition permission. With no activity at hand, it opens this app's
     * page in the system settings, where the user grants it.
     */
    fun request() {
        val app = SuperPowerApplication.getApplication()
        app.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
