/*
 * Tests the app shell around MainActivity under Robolectric: the privacy consent dialog, the tab
 * bar it unlocks, the terms links that open WebViewActivity, and lifecycle tracking. start builds
 * and resumes a fresh MainActivity and drains the main looper before a test looks up the dialog by
 * its tag. The expected counts of 1 show that each test begins with AppPrefs holding no prior
 * consent activity.
 */
package com.pelvivel.superpower

import android.os.Looper
import android.text.style.ClickableSpan
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.reward.AppPrefs
import com.gold.llb.flow.R
import com.pelvivel.superpower.app.AppLifecycleManager
import com.pelvivel.superpower.ui.MainActivity
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.organ.OrganSettingFragment
import com.pelvivel.superpower.ui.organ.net.NetStatsFragment
import com.pelvivel.superpower.ui.privacy.CheckDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        // DialogFragment.show commits asynchronously, so the looper is idled before the dialog can
        // be found by tag.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun checkDialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("check") as CheckDialog?

    @Test
    fun agreeingStoresConsentAndShowsTabs() {
        val activity = start().get()
        val dialog = checkDialog(activity)!!
        assertTrue(dialog.dialog!!.isShowing)
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is OrganSettingFragment })

        dialog.binding.welcomeBtnApprove.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = AppPrefs.instance()
        assertTrue(prefs.isPrivacyAgreed)
        // One approval is expected to have counted one showing and one approval.
        assertEquals(1, prefs.showCount)
        assertEquals(1, prefs.approveCount)
        assertNull(checkDialog(activity))
        val tabs = activity.findViewById<android.view.ViewGroup>(R.id.tab_bar)
        assertEquals(listOf("Data", "Sport", "Settings"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text })
        assertTrue(tabs.getChildAt(0).isSelected)
        // Only the first tab's page exists right after agreeing; the third is added under tag tab2
        // when its tab is clicked.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tab0") is NetStatsFragment)
        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tabs.getChildAt(2).isSelected && !tabs.getChildAt(0).isSelected)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tab2") is OrganSettingFragment)

        // A second launch with consent stored goes straight to the tabs and shows no dialog.
        assertNull(checkDialog(start().get()))
    }

    @Test
    fun refusingCountsAndCloses() {
        val activity = start().get()
        checkDialog(activity)!!.binding.welcomeBtnNotApprove.performClick()
        assertEquals(1, AppPrefs.instance().refuseCount)
        assertFalse(AppPrefs.instance().isPrivacyAgreed)
        // Refusing is expected to count once, leave consent unset and finish the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun highlightedPhrasesOpenTheTerms() {
        val activity = start().get()
        val text = checkDialog(activity)!!.binding.welcomePrivacyText
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        // Two clickable spans are expected, the first opening the user agreement and the second
        // the privacy policy. Each opens a WebViewActivity whose title comes from the intent.
        assertEquals(2, spans.size)
        val titles = spans.map {
            it.onClick(text)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
                .findViewById<TextView>(R.id.tv_title).text.toString()
        }
        assertEquals(listOf("User Agreement", "Privacy Policy"), titles)
    }

    @Test
    fun lifecycleManagerFollowsTheApp() {
        // Initializes the process lifecycle owner before the activity starts, so the manager can
        // see the app enter the foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val controller = start()
        val manager = AppLifecycleManager.getInstance()
        assertTrue(manager.isForeground)
        assertTrue(manager.isForegroundResume)
        val before = System.currentTimeMillis()
        controller.pause().stop()
        // A second of virtual time passes after stop, because the process lifecycle reports the
        // move to the background only after a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(manager.isForeground)
        assertTrue(manager.enterBackgroundTime >= before)
    }
}
