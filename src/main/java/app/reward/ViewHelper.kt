package app.reward

import android.view.View
import androidx.core.view.doOnLayout

object ViewHelper {
    /**
     * Runs [action] once [view] has its size, right after the layout pass that gave it, so that
     * the action may change the layout.
     */
    @JvmStatic
    fun runWhenLaidOut(view: View, action: Runnable) {
        view.doOnLayout { view.post(action) }
    }
}
