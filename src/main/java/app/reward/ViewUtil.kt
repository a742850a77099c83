/*
 * Toggles visibility and stores each view's last click time in its tags.
 */
package app.reward

import android.view.View
import com.gold.llb.flow.R

object ViewUtil {
    fun visible(view: View, visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden view frees its space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 0 when the view was never clicked.
     */
    fun getLastClickTime(view: View): Long = view.getTag(R.id.last_click_time) as Long? ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        view.setTag(R.id.last_click_time, time)
    }
}
