/*
 * Tests the ad layer under Robolectric: native ad view layouts, ad tasks that load and render
 * through SyncFLAdLoader, the auto-refreshing ad views and generated dialog bindings. Each test
 * uses one set-up AppCompatActivity whose content FrameLayout hosts the views. The main looper is
 * advanced by hand so that timed refreshes run in virtual time.
 */
package com.pelvivel.superpower

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.reward.AdRefreshConfigs
import app.reward.AdViewBinder
import app.reward.CpuAdData
import app.reward.NativeAdViewContract
import com.ad.AdTask
import com.ad.AutoRefreshAdView
import com.ad.AutoRefreshRenderAdView
import com.ad.SyncFLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.gold.llb.flow.R
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.ad.view.CommonSmallNativeAdView
import com.pelvivel.superpower.ad.view.NewUserPrizeDialogNativeAdView
import com.pelvivel.superpower.databinding.DialogRealWithdrawalBinding
import com.pelvivel.superpower.databinding.DialogRedPacketArrivalBinding
import com.pelvivel.superpower.ui.dialog.common.TaskRedPacketResultBindingInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.Observer

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    private val controller = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
    private val activity: androidx.appcompat.app.AppCompatActivity = controller.get()
    private val content: FrameLayout = activity.findViewById(android.R.id.content)

    init {
        // Marks the window focused before any test runs, so views added to content are attached to
        // a focused window.
        activity.window.decorView.viewRootImpl.windowFocusChanged(true)
    }

    /**
     * Runs main looper tasks due within the given seconds plus 100 ms. So idle() flushes what is
     * due within 100 ms, and idle(30) reaches a task posted 30 seconds ahead.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100))

    private fun show(view: View, width: Int = 320) {
        content.addView(view, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        idle()
    }

    @Test
    fun nativeAdViewsHandOutTheirParts() {
        val views = listOf<NativeAdViewContract>(CommonNativeAdView(activity), CommonSmallNativeAdView(activity), NewUserPrizeDialogNativeAdView(activity))
        views.forEach { view ->
            listOf(view.getIconView(), view.getTitleView(), view.getDescriptionView(), view.getCallToActionView(),
                view.getSdkLogoView(), view.getVideoContainer(), view.getImagesLayout()).forEach { assertTrue(it.parent != null) }
            // Expects the click views to be exactly the ad view itself and its call-to-action
            // view, in that order.
            assertEquals(listOf(view, view.getCallToActionView()), view.getClickViews())
        }
        show(views[0].getAdRootView())
        show(views[2].getAdRootView(), 480)
        idle()
        listOf(views[0], views[2]).map { it.getAdRootView().findViewById<View>(R.id.ad_media_layout) }.forEach {
            assertTrue(it.width > 0)
            // Integer division gives a 16:9 height; for example, a 320 pixel wide media layout
            // must be 180 high.
            assertEquals(it.width * 9 / 16, it.height)
        }
    }

    @Test
    fun adTasksLoadShowAndReportTheirOwner() {
        AdTask(SyncFLAdLoader("feed_native", "sid-load", null)).run()
        assertTrue(FunAdSdk.getAdFactory().isAdReady("sid-load"))

        val parent = FrameLayout(activity)
        val owner = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).create()
        val task = AdTask(SyncFLAdLoader("feed_native", "sid-show", owner.get()), activity, parent,
            AdViewBinder { CommonSmallNativeAdView(it) })
        val heard = mutableListOf<Lifecycle.State>()
        // The observer records the task's state at each notification, so the list shows the order
        // of states the task went through.
        task.addObserver(Observer { o, _ -> heard += (o as AdTask).state })
        owner.start().resume()
        task.run()
        val shown = parent.getChildAt(0) as NativeAdViewContract
        assertTrue(shown is CommonSmallNativeAdView)
        assertEquals("Ad", shown.getTitleView().text.toString())
        assertEquals("Sample ad of slot sid-show", shown.getDescriptionView().text.toString())
        assertEquals("Open", shown.getCallToActionView().text.toString())
        // The owner is resumed before run, and the task is expected to report STARTED then RESUMED
        // and to end in RESUMED.
        assertEquals(listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED), heard)
        assertEquals(Lifecycle.State.RESUMED, task.state)
    }

    @Test
    fun adTaskWithoutActivityReportsTheError() {
        val task = AdTask(SyncFLAdLoader("feed_native", "sid-gone", null), null, FrameLayout(activity), null)
        task.run()
        assertTrue(ShadowLog.getLogsForTag("SyncFLAdLoader").any { it.msg == "sid-gone: load ad with null activity in adTask" })
        // With no activity, the load is expected to log the slot id with the error and move the
        // task to DESTROYED.
        assertEquals(Lifecycle.State.DESTROYED, task.state)
    }

    private fun container() = FrameLayout(activity).apply { addView(TextView(activity)) }

    @Test
    fun autoRefreshAdViewCountsAndSlidesRefreshes() {
        SyncFLAdLoader("feed_native", "sid-feed", null)
        val view = AutoRefreshAdView(activity).apply { sid = "sid-feed" }
        val data = CpuAdData()
        view.setIBasicCPUData(data)
        view.loadRefreshConfig()
        // The sid-feed slot is expected to give a 30 second interval and three refreshes, all
        // still remaining. A slot with no config gives interval 0 and refresh disabled.
        assertEquals(listOf(30, 3, 3), listOf(view.refreshInterval, view.totalRefreshCount, view.remainingRefreshCount))
        assertTrue(view.refreshEnabled)
        val unknown = AutoRefreshAdView(activity).apply { sid = "sid-unknown" }
        unknown.loadRefreshConfig()
        assertEquals(0, unknown.refreshInterval)
        assertFalse(unknown.refreshEnabled)

        view.addView(container())
        show(view)
        idle(30)
        // After 30 seconds on screen, one refresh has run: the remaining count falls from 3 to 2
        // and the data's refresh count rises to 1.
        assertEquals(2, view.remainingRefreshCount)
        assertEquals(1, data.refreshCounts)

        view.addView(container())
        view.refreshAndAnimate()
        idle(2)
        assertEquals(1, view.childCount)
        // Two seconds after refreshAndAnimate with two containers, one child is expected to
        // remain, and message 0 for the next refresh is queued.
        assertTrue(view.refreshHandler.hasMessages(0))

        view.onWindowFocusChanged(false)
        assertFalse(view.refreshHandler.hasMessages(0))
        view.visibility = View.GONE
        // Losing focus is expected to drop the queued refresh, and hiding the view to reset the
        // remaining count to the total of 3. With none remaining, sendRefreshMessage is expected
        // to queue nothing.
        assertEquals(3, view.remainingRefreshCount)
        view.visibility = View.VISIBLE
        view.remainingRefreshCount = 0
        view.sendRefreshMessage()
        assertFalse(view.refreshHandler.hasMessages(0))
    }

    @Test
    fun autoRefreshRenderAdViewRefreshesWhileShown() {
        val heard = mutableListOf<Boolean>()
        val view = AutoRefreshRenderAdView(activity).apply {
            setOnRefreshListener { heard += it }
            bindAd(activity, AdRefreshConfigs.get("render_banner")!!)
            minimumHeight = 50
        }
        show(view)
        assertEquals(listOf(false), heard)
        idle(5)
        // The listener is expected to hear false once on first show and true after five seconds.
        // While hidden or detached it hears nothing, and showing it again gives one more call five
        // seconds later.
        assertEquals(listOf(false, true), heard)
        view.visibility = View.GONE
        idle(10)
        assertEquals(2, heard.size)
        view.visibility = View.VISIBLE
        idle(5)
        assertEquals(3, heard.size)
        content.removeView(view)
        idle(10)
        assertEquals(3, heard.size)
    }

    @Test
    fun dialogBindingsBindEveryViewOrNameTheMissingOne() {
        val inflater = LayoutInflater.from(activity)
        val withdrawal = DialogRealWithdrawalBinding.inflate(inflater)
        assertEquals(R.id.withdrawal_btn, withdrawal.withdrawalBtn.id)
        val arrival = DialogRedPacketArrivalBinding.inflate(inflater, content, true)
        assertEquals(content, arrival.root.parent)
        TaskRedPacketResultBindingInflater(inflater, null, false).root

        val lacking = inflater.inflate(R.layout.dialog_red_packet_arrival, null)
        (lacking.findViewById<View>(R.id.tv_red_packet_arrival).parent as ViewGroup).removeView(lacking.findViewById(R.id.tv_red_packet_arrival))
        try {
            DialogRedPacketArrivalBinding.bind(lacking)
            fail()
        } catch (e: NullPointerException) {
            // The message is expected to end with exactly the full resource name of the missing
            // view.
            assertEquals("com.gold.llb.flow:id/tv_red_packet_arrival", e.message)
        }
    }
}
