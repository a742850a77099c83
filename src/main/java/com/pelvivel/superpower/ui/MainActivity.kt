/*
 * Hosts the app's main screen. If privacy consent is already stored, it builds the tab bar at
 * once; otherwise it waits on the consent dialog. Agreeing builds one equal-width TextView per
 * entry in tabs and selects the first, while refusing closes the activity. Selecting a tab adds
 * its page to fragment_container the first time and shows it later, hiding every other page in the
 * same transaction, with pages keyed by the tags tab0, tab1 and tab2.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.reward.AppPrefs
import com.gold.llb.flow.R
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.ui.organ.OrganSettingFragment
import com.pelvivel.superpower.ui.organ.net.NetStatsFragment
import com.pelvivel.superpower.ui.organ.sport.SportFragment
import com.pelvivel.superpower.ui.privacy.CheckDialog

/** The launcher: the privacy consent first, then the app's pages as tabs. */
class MainActivity : BaseActivity() {

    /** Each tab: its word and the page it shows. */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tab_data to { NetStatsFragment.newInstance() },
        R.string.tab_sport to { SportFragment.create() },
        R.string.tab_settings to { OrganSettingFragment.newInstance() },
    )

    private val tabBar: LinearLayout by lazy { findViewById(R.id.tab_bar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (AppPrefs.instance().isPrivacyAgreed) {
            showTabs()
        } else {
            // Reuses a dialog already held by the fragment manager under TAG_CHECK instead of
            // showing a second one. The agree and refuse callbacks are set on every create,
            // whether the dialog is new or found.
            val dialog = supportFragmentManager.findFragmentByTag(TAG_CHECK) as CheckDialog?
                ?: CheckDialog.newInstance().also { it.show(supportFragmentManager, TAG_CHECK) }
            dialog.onAgree { showTabs() }
            dialog.onRefuse { finish() }
        }
    }

    private fun showTabs() {
        tabs.forEachIndexed { index, (title, _) ->
            val tab = TextView(this).apply {
                setText(title)
                gravity = Gravity.CENTER
                setTextColor(getColorStateList(R.color.tab_text))
                setOnClickListener { select(index) }
            }
            // Width 0 with weight 1 splits the bar equally, so three tabs each take a third.
            tabBar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        select(0)
    }

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.indices.forEach { i ->
            val fragment = supportFragmentManager.findFragmentByTag(TAG_TAB + i)
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> transaction.add(R.id.fragment_container, tabs[i].second(), TAG_TAB + i)
            }
            // The selected flag drives the tab_text color state list, so exactly the chosen tab
            // shows as selected.
            tabBar.getChildAt(i).isSelected = i == index
        }
        transaction.commit()
    }

    private companion object {
        const val TAG_CHECK = "check"
        const val TAG_TAB = "tab"
    }
}
