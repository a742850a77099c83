/*
 * Shows the app name and the installed version under a back button that closes the screen.
 */
package com.pelvivel.superpower.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.reward.StatusBarUtil
import com.gold.llb.flow.R
import com.pelvivel.superpower.common.core.base.BaseActivity

/** The app's name and version. */
class WAZLAboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        StatusBarUtil.setStatusBar(this, true)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_app_name).setText(R.string.app_name)
        // The version comes from this package's own PackageInfo, so it matches the build actually
        // running. It is passed as the format argument of about_version.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tv_version).text = getString(R.string.about_version, version)
    }
}
