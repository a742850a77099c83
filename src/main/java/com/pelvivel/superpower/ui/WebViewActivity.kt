/*
 * Shows one web page below a back button and a title, both taken from the launching intent. The
 * companion builds that intent, and EXTRA_URL and EXTRA_TITLE are the only keys onCreate reads.
 */
package com.pelvivel.superpower.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.reward.StatusBarUtil
import com.gold.llb.flow.R
import com.pelvivel.superpower.common.core.base.BaseActivity

/** A web page under its title. */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        StatusBarUtil.setStatusBar(this, true)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(EXTRA_TITLE)
        // A missing url extra becomes an empty string rather than null, and a missing title extra
        // leaves the title view blank.
        findViewById<WebView>(R.id.web_view).loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        fun startWebViewActivity(context: Context?, url: String, title: String, from: String?) {
            // A null context makes the call a no-op instead of throwing.
            context ?: return
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }
}
