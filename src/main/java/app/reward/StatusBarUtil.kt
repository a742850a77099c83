package app.reward

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

object StatusBarUtil {
    /** Dark status bar icons when [lightMode], for a light page; light icons otherwise. */
    fun setStatusBar(activity: Activity, lightMode: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    fun setStatusBar(fragment: Fragment, lightMode: Boolean) {
        fragment.activity?.let { setStatusBar(it, lightMode) }
    }
}
