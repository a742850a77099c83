/*
 * Hosts a SportFragment in the layout's fragment container. The view binding is inflated lazily
 * through SportActivityBindingInflater on first access in onCreate. Both onCreate and onNewIntent
 * swap in a freshly created fragment.
 */
package com.pelvivel.superpower.ui.organ.sport

import android.content.Intent
import android.os.Bundle
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganMainNewBinding
import com.gold.llb.flow.R
import app.reward.StatusBarUtil

@BindStatusBar
class SportActivity : BaseActivity() {

    /**
     * Must be read only once the activity is attached, since it inflates from the activity's
     * layoutInflater.
     */
    private val binding: ActivityOrganMainNewBinding by lazy(
        SportActivityBindingInflater(this)
    )

    private fun replaceFragment() {
        val fragment: SportFragment = SportFragment.create()
        // commitAllowingStateLoss lets the swap run even after state is saved, at the cost of
        // possibly losing it on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .show(fragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setStatusBar(this, true)
        replaceFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any earlier fragment and its state are discarded here.
        replaceFragment()
    }
}
