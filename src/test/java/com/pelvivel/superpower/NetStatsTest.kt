/*
 * Tests the main screen's data-usage panel with NetworkStatsManager shadowed. ShadowTrafficStats
 * answers device summary queries from a shared list of (network type, timestamp, bytes) entries,
 * which each test fills before opening the screen. Before each test, a proxy stats service is
 * registered so the manager can be created, the list is cleared, privacy is marked agreed and
 * MainActivity is built. Each test sets the usage-access app op to choose between the access
 * dialog and the plan dialog. NetSettings holds the plan totals the progress bars are measured
 * against.
 */
package com.pelvivel.superpower

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Binder
import android.os.Process
import android.net.INetworkStatsService
import android.content.Context
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowServiceManager
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import app.reward.AppPrefs
import app.reward.NetSettings
import com.gold.llb.flow.R
import com.pelvivel.superpower.ui.MainActivity
import com.pelvivel.superpower.ui.organ.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.roundToInt

/** The device's traffic as NetworkStatsManager reports it: bytes sent at a time, by network type. */
@Implements(NetworkStatsManager::class)
class ShadowTrafficStats {
    /**
     * Sums the bytes of entries of the matching type whose time lies in the inclusive range,
     * ignoring subscriberId. For example, 1 GB at startTime and 2 GB at endTime give 3 GB. The sum
     * goes into the new bucket's private received-bytes field by reflection, so getRxBytes reports
     * it while the transmitted count stays at its default zero.
     */
    @Implementation
    fun querySummaryForDevice(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats.Bucket {
        val bytes = traffic.filter { it.first == networkType && it.second in startTime..endTime }.sumOf { it.third }
        return NetworkStats.Bucket().also { bucket ->
            NetworkStats.Bucket::class.java.getDeclaredField("mRxBytes").apply { isAccessible = true }.setLong(bucket, bytes)
        }
    }

    companion object {
        /**
         * Lives in the companion object and so is shared across tests; publishStatsService clears
         * it before each one.
         */
        val traffic = mutableListOf<Triple<Int, Long, Long>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrafficStats::class])
class NetStatsTest {
    /**
     * Bytes in one gigabyte; plan amounts typed into the dialog are stored as multiples of this.
     */
    private val gb = 1024L * 1024 * 1024
    private lateinit var activity: FragmentActivity

    @Before
    fun publishStatsService() {
        // A proxy that answers every call with a fresh Binder is registered under the stats
        // service name, so the manager can be obtained. The traffic numbers come from the shadow,
        // not from this service.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsService::class.java)) { _, _, _ -> Binder() }
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java, service as INetworkStatsService)
        ShadowTrafficStats.traffic.clear()
        AppPrefs.instance().isPrivacyAgreed = true
        // The screen is built only after the list is cleared and privacy is marked agreed.
        openDataTab()
    }

    private fun openDataTab() {
        // Rebuilds MainActivity and replaces the field. Tests call it again after changing traffic
        // or plan data, so the panel reads the new values.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sets the usage-stats app op for this app's uid and package; the screen reads it to decide
     * which dialog to show.
     */
    private fun usageAccess(mode: Int) {
        val appOps = activity.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, mode)
    }

    private fun view(id: Int): View = activity.findViewById(id)

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun usageAccessDialogOpensSettingsAndClosesWhenGranted() {
        // Without usage access, the status icon opens a dialog with no plan fields. After closing
        // it, the modify button opens a new dialog instance.
        usageAccess(AppOpsManager.MODE_IGNORED)
        view(R.id.iv_net_status).performClick()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing && first.findViewById<View>(R.id.et_net_day) == null)
        first.click(R.id.iv_close)
        assertFalse(first.isShowing)

        view(R.id.iv_modify_net).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog !== first && dialog.isShowing)
        val settings = Intent("")
        // Registers a default resolving activity for the intent, so the dialog's start-for-result
        // can be read back from the shadow.
        shadowOf(activity.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            isDefault = true
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "android"; name = "Settings" }
        })
        dialog.click(R.id.iv_open)
        val started = shadowOf(activity as Activity).nextStartedActivityForResult
        assertEquals("", started.intent.action)

        // Access is granted before the result comes back, so the dialog dismisses itself when the
        // activity result arrives.
        usageAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity as Activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun planDialogChecksAndStoresThePlan() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        view(R.id.iv_net_status).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val day = dialog.findViewById<EditText>(R.id.et_net_day)
        val month = dialog.findViewById<EditText>(R.id.et_net_month)
        // Empty fields and non-numeric text each get a toast and keep the dialog open. Valid input
        // of 1.5 and 30 is stored as 1.5 and 30 gigabytes, in bytes.
        dialog.click(R.id.iv_open)
        assertEquals("Please enter both amounts", ShadowToast.getTextOfLatestToast())
        day.setText("one")
        month.setText("30")
        dialog.click(R.id.iv_open)
        assertEquals("Please enter numbers only", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        day.setText("1.5")
        dialog.click(R.id.iv_open)
        assertFalse(dialog.isShowing)
        assertEquals(3 * gb / 2, NetSettings.instance().dayTotal)
        assertEquals(30 * gb, NetSettings.instance().monthTotal)
        // A saved plan swaps the status icon for the usage panel. The panel still shows after the
        // activity is rebuilt, so the plan is kept.
        assertEquals(View.VISIBLE, view(R.id.cl_net_status_use).visibility)
        assertEquals(View.GONE, view(R.id.iv_net_status).visibility)

        openDataTab()
        assertEquals(View.VISIBLE, view(R.id.cl_net_status_use).visibility)

        view(R.id.iv_modify_net).performClick()
        // With both totals set to zero, both bars read 0.
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.et_net_day).setText("0"); findViewById<EditText>(R.id.et_net_month).setText("0") }.click(R.id.iv_open)
        assertEquals(0, activity.findViewById<ProgressBar>(R.id.progress_net_day_use).progress)
        assertEquals(0, activity.findViewById<ProgressBar>(R.id.progress_net_month_use).progress)
    }

    @Test
    fun panelShowsSharesOfMobileTraffic() {
        val now = System.currentTimeMillis()
        // One millisecond after local midnight on the first of the month, so the entry falls
        // inside the month's range.
        val monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 1
        // Today holds 0.25 GB of mobile traffic and the month start 2 GB more, while the 5 GB over
        // Wi-Fi is a different network type and is not counted.
        ShadowTrafficStats.traffic += Triple(ConnectivityManager.TYPE_MOBILE, now, gb / 4)
        ShadowTrafficStats.traffic += Triple(ConnectivityManager.TYPE_MOBILE, monthStart, 2 * gb)
        ShadowTrafficStats.traffic += Triple(ConnectivityManager.TYPE_WIFI, now, 5 * gb)
        NetSettings.instance().dayTotal = gb
        NetSettings.instance().monthTotal = 10 * gb
        openDataTab()

        // On the 1st, the month-start entry also counts as today, giving 2.25 GB. The day bar is
        // today's bytes over the 1 GB plan, in percent: 25 on other days.
        val todayBytes = if (LocalDate.now().dayOfMonth == 1) 9 * gb / 4 else gb / 4
        assertEquals((todayBytes * 100f / gb).roundToInt(), activity.findViewById<ProgressBar>(R.id.progress_net_day_use).progress)
        // The month bar is 2.25 GB over the 10 GB plan, 22.5 percent, which rounds to 23.
        assertEquals(23, activity.findViewById<ProgressBar>(R.id.progress_net_month_use).progress)

        // With access granted, the modify button opens the plan dialog with its fields.
        usageAccess(AppOpsManager.MODE_ALLOWED)
        view(R.id.iv_modify_net).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.et_net_day) != null)
    }

    @Test
    fun weatherButtonOpensTodaysMoodPage() {
        view(R.id.iv_weather).performClick()
        assertEquals(WeatherActivity::class.java.name, shadowOf(activity as Activity).nextStartedActivity.component!!.className)
    }
}
