/*
 * Settings screen shown as a standalone activity. It inflates its binding, sets the status bar,
 * then wires each row to an action. The privacy and user-agreement rows open WebViewActivity with
 * URLs chosen once in onCreate. The ad switch and the ibu row read and write SettingManager, so
 * the stored value and the on-screen state change together.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganSettingBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.activity.WAZLAboutUsActivity
import com.gold.llb.flow.R
import app.reward.FeedbackDialog
import app.reward.UiUtils
import app.reward.SettingManager
import app.reward.StatusBarUtil
import app.reward.StringUtil
import app.reward.ViewUtil

/**
 * 设置页面(我的)
 */
@BindStatusBar
class OrganSettingActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityOrganSettingBinding by lazy {
        ActivityOrganSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarUtil.setStatusBar(this, true)
        binding.ivBack.setOnClickListener {
            finish()
        }

        var privacyUrl = StringUtil.decode("")
        // The URL is picked here once and captured by the click handler, so a later change in the
        // policy flag has no effect until onCreate runs again.
        if (!SuperPowerApplication.usesCurrentPolicyUrls()) {
            privacyUrl = StringUtil.decode("")
        }
        binding.rfPrivacy.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                this,
                privacyUrl,
                resources.getString(R.string.privacy_policy),
                ""
            )
        }

        var userUrl = StringUtil.decode("")
        if (!SuperPowerApplication.usesCurrentPolicyUrls()) {
            userUrl = StringUtil.decode("")
        }
        binding.rfUserAgree.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                this,
                userUrl,
                resources.getString(R.string.user_agreement),
                ""
            )
        }

        binding.rfAboutUs.setOnClickListener {
            startActivity(Intent(this, WAZLAboutUsActivity::class.java))
        }

        //意见反馈
        binding.rfFeedBack.setOnClickListener {
            FeedbackDialog(this).show()
        }

        //广告开关
        binding.swAd.isChecked= SettingManager.isAdEnabled()
        binding.rlAdSw.setOnClickListener {
            // Flips from the stored value, not the switch, so the switch always ends up mirroring
            // storage. For example, stored true turns the switch off and stores false.
            val isAdEnabled = SettingManager.isAdEnabled()
            binding.swAd.isChecked= !isAdEnabled
            SettingManager.setAdEnabled(!isAdEnabled)
        }

        ViewUtil.visible(binding.rlIbu, false)
        // A status of 0 shows the open label, and any other value shows close.
        binding.tvIbuStatus.text = if (SettingManager.getIbuStatus() == 0) UiUtils.getString(R.string.common_open) else UiUtils.getString(R.string.close)
        binding.tvOpenIbu.setOnClickListener {
            SettingManager.setIbuStatus(0)
            binding.tvIbuStatus.text =UiUtils.getString(R.string.common_open)
            // Called after setIbuStatus(0), so the new status is already stored when the
            // application is notified.
            SuperPowerApplication.getApplication().onIbuStatusChanged()
        }
    }
}
