/*
 * Checks the settings screen both on its own and as the third tab of MainActivity. Each row click
 * is followed by reading the intent the activity started. openedTitle asserts that this intent
 * targets WebViewActivity, builds that activity from it and returns its title, so each policy is
 * identified by the title shown. The ad switch is checked to persist into a fresh settings
 * activity through SettingManager. The ibu status text is checked to follow its toggle while the
 * row itself stays hidden.
 */
package com.pelvivel.superpower

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.reward.AppPrefs
import app.reward.SettingManager
import com.gold.llb.flow.R
import com.pelvivel.superpower.ui.MainActivity
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.activity.WAZLAboutUsActivity
import com.pelvivel.superpower.ui.organ.OrganSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun settingsActivity() = Robolectric.buildActivity(OrganSettingActivity::class.java).setup().get()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Consumes the next started intent, so each click needs exactly one call.
     */
    private fun Activity.openedTitle(): String {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            .findViewById<TextView>(R.id.tv_title).text.toString()
    }

    @Test
    fun rowsOpenPoliciesAboutAndFeedback() {
        val activity = settingsActivity()
        activity.click(R.id.rf_privacy)
        assertEquals("Privacy Policy", activity.openedTitle())
        activity.click(R.id.rf_user_agree)
        assertEquals("User Agreement", activity.openedTitle())

        activity.click(R.id.rf_about_us)
        // The about page is built from the intent the row fired and is checked for its app name
        // and version labels.
        val about = Robolectric.buildActivity(WAZLAboutUsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Super Power", about.findViewById<TextView>(R.id.tv_app_name).text.toString())
        assertEquals("Version 1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())

        activity.click(R.id.rf_feed_back)
        val feedback = ShadowDialog.getLatestDialog()
        assertTrue(feedback.isShowing)
        // Sending empty feedback shows a toast and leaves the dialog open.
        feedback.findViewById<View>(R.id.btn_send).performClick()
        assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isShowing)

        activity.click(R.id.iv_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adSwitchPersistsAndIbuRowStaysHidden() {
        val activity = settingsActivity()
        val switch = activity.findViewById<SwitchCompat>(R.id.sw_ad)
        // Ads start enabled. Tapping the row, not the switch itself, flips it off, and a new
        // settings activity reads the saved off state.
        assertTrue(switch.isChecked)
        activity.click(R.id.rl_ad_sw)
        assertFalse(switch.isChecked)
        assertFalse(SettingManager.isAdEnabled())
        assertFalse(settingsActivity().findViewById<SwitchCompat>(R.id.sw_ad).isChecked)

        // The ibu row is gone from the layout, but its views still respond: the open link sets the
        // status to 0 and the label to Open.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_ibu).visibility)
        val status = activity.findViewById<TextView>(R.id.tv_ibu_status)
        assertEquals("Closed", status.text.toString())
        activity.click(R.id.tv_open_ibu)
        assertEquals(0, SettingManager.getIbuStatus())
        assertEquals("Open", status.text.toString())
    }

    @Test
    fun settingsTabOpensPolicies() {
        // Privacy is marked agreed before MainActivity is built; child 2 of the tab bar opens the
        // settings tab.
        AppPrefs.instance().isPrivacyAgreed = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.ViewGroup>(R.id.tab_bar).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Inside the tab, the back button is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_back).visibility)
        activity.click(R.id.rf_privacy)
        assertEquals("Privacy Policy", activity.openedTitle())
    }
}
