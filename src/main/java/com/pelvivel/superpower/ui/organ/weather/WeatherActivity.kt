/*
 * Hosts one WeatherFragment for a date passed in by the caller. start() wraps the date in a Bundle
 * and attaches that Bundle as an intent extra. onCreate and onNewIntent both read the Bundle back,
 * store the date and then rebuild the fragment from it. A missing or null date stays null here,
 * and WeatherFragment replaces it with the current time.
 */
package com.pelvivel.superpower.ui.organ.weather

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.reward.StringUtil
import app.reward.StatusBarUtil
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganMainNewBinding
import com.gold.llb.flow.R
import java.util.Date

@BindStatusBar
class WeatherActivity : BaseActivity() {

    /**
     * Keeps its old value when a new intent carries no bundle, so onNewIntent then rebuilds the
     * fragment with the previous date.
     */
    private var date: Date? = null

    companion object {

        private val PARAMS_DATE = StringUtil.decode("")
        private val PARAMS_BUNDLE = StringUtil.decode("")

        fun start(context: Context, date: Date?) {
            val bundle = bundleOf(
                StringUtil.decode("") to date
            )
            context.startActivity(Intent(context, WeatherActivity::class.java).putExtra(StringUtil.decode(""), bundle))
        }
    }

    private val binding: ActivityOrganMainNewBinding by lazy { ActivityOrganMainNewBinding.inflate(layoutInflater) }


    /**
     * replace drops any fragment already in fragment_container. commitAllowingStateLoss lets the
     * commit run even after the state is saved, for example when called from onNewIntent.
     */
    private fun replaceFragment() {
        val fragment = WeatherFragment.newInstance(date)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .show(fragment)
            .commitAllowingStateLoss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarUtil.setStatusBar(this, false)

        intent.getBundleExtra(PARAMS_BUNDLE)?.let {
            // The as Date? cast gives null when the key is absent, so date becomes null rather
            // than throwing.
            date = it.getSerializable(PARAMS_DATE) as Date?
        }
        replaceFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getBundleExtra(PARAMS_BUNDLE)?.let {
            date = it.getSerializable(PARAMS_DATE) as Date?
        }
        replaceFragment()
    }
}
