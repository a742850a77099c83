/*
 * Tests the sport page hosted by SportActivity, its activity-recognition permission dialog, and
 * LifeAdapter on its own. sportPage builds the activity, idles the looper and returns the fragment
 * in fragment_container. permissionDialog looks up the dialog by its tag in that fragment's child
 * manager and returns null when none is attached. Whether the permission is granted before the
 * page is built decides whether the dialog appears.
 */
package com.pelvivel.superpower

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gold.llb.flow.R
import com.pelvivel.superpower.databinding.ItemLifeBinding
import com.pelvivel.superpower.ui.organ.SportPermissionRequestDialog
import com.pelvivel.superpower.ui.organ.adapter.LifeAdapter
import com.pelvivel.superpower.ui.organ.sport.SportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SportTest {

    private fun sportPage(): Fragment {
        val activity = Robolectric.buildActivity(SportActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /**
     * Yields null when no fragment carries the permission tag; a fragment of another type there
     * would throw on the cast.
     */
    private fun permissionDialog(page: Fragment) =
        page.childFragmentManager.findFragmentByTag("permission") as SportPermissionRequestDialog?

    @Test
    fun tapsSelectThenCompleteASport() {
        // Granted before the page opens, so no permission dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val page = sportPage()
        assertNull(permissionDialog(page))
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_sports)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals("Running", row(0).findViewById<TextView>(R.id.tv_name).text.toString())

        // The first tap selects a row: it alone scales to 1.2 and its complete mark stays hidden.
        // A second tap on the selected row shows the mark.
        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1f, 1.2f, 1f), (0..2).map { row(it).scaleX })
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.iv_complete).visibility)
        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_complete).visibility)
    }

    @Test
    fun newIntentAndRecreateKeepOnePage() {
        val controller = Robolectric.buildActivity(SportActivity::class.java).setup()
        // After a new intent and a recreate, the container must still hold one fragment, not one
        // per pass.
        controller.newIntent(Intent(controller.get(), SportActivity::class.java))
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.id == R.id.fragment_container })
    }

    @Test
    fun permissionDialogRefusesOrAsksOnce() {
        val page = sportPage()
        // Without the permission the dialog appears. Refusing dismisses it, and showing the page
        // again brings it back.
        permissionDialog(page)!!.binding.tvRefused.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(permissionDialog(page))

        page.onHiddenChanged(false)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = permissionDialog(page)!!
        // Two confirm taps start the app-details settings screen only once: the second read of the
        // queue is null, and the dialog is then gone.
        dialog.binding.tvConfirm.performClick()
        dialog.binding.tvConfirm.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val asked = app.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, asked.action)
        assertEquals("package:com.gold.llb.flow", asked.data.toString())
        assertNull(app.nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(permissionDialog(page))
    }

    @Test
    fun lifeAdapterShowsTitleAndDescription() {
        val activity = Robolectric.buildActivity(SportActivity::class.java).setup().get()
        // The adapter is tested alone in a RecyclerView measured and laid out at 480 by 800, so
        // both rows are created and can be bound back with ItemLifeBinding.
        val list = RecyclerView(activity).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            // Each pair becomes one row, with the first value as title and the second as
            // description.
            adapter = LifeAdapter().apply { setList(listOf("Sleep" to "8 hours", "Water" to "2 litres")) }
        }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val rows = (0 until 2).map { ItemLifeBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("Sleep", "Water"), rows.map { it.title.text.toString() })
        assertEquals(listOf("8 hours", "2 litres"), rows.map { it.desc.text.toString() })
    }
}
