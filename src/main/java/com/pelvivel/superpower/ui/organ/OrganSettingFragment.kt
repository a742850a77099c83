/*
 * The same settings screen as OrganSettingActivity, hosted as a fragment that reuses the
 * activity's layout binding. onCreateView inflates the binding. onViewCreated applies the status
 * bar and then calls initView, which wires the policy links, the about page, the feedback dialog
 * and the ad switch to SettingManager. The status bar is applied again on each resume.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganSettingBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.activity.WAZLAboutUsActivity
import com.gold.llb.flow.R
import app.reward.FeedbackDialog
import app.reward.SettingManager
import app.reward.StatusBarUtil
import app.reward.StringUtil

@BindStatusBar
class OrganSettingFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so initView must run after the view is created.
     */
    private lateinit var binding: ActivityOrganSettingBinding

    override fun initView() {
        super.initView()
        // Hidden here, whereas the activity uses this arrow to finish itself.
        binding.ivBack.visibility = View.GONE

        var privacyUrl = StringUtil.decode("")
        // Chosen once per initView call and captured by the click handler below, so a later flag
        // change is not picked up by this handler.
        if (!SuperPowerApplication.usesCurrentPolicyUrls()) {
            privacyUrl = StringUtil.decode("")
        }
        binding.rfPrivacy.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                context,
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
                context,
                userUrl,
                resources.getString(R.string.user_agreement),
                ""
            )
        }

        binding.rfAboutUs.setOnClickListener {
            startActivity(Intent(context, WAZLAboutUsActivity::class.java))
        }

        //意见反馈
        binding.rfFeedBack.setOnClickListener {
            // context is null once the fragment is detached. In that case the tap is ignored
            // instead of building a dialog without a context.
            val context = context ?: return@setOnClickListener
            FeedbackDialog(context).show()
        }

        //广告开关
        binding.swAd.isChecked= SettingManager.isAdEnabled()
        binding.rlAdSw.setOnClickListener {
            // Flips from the stored value, so the switch and storage stay matched. For example,
            // stored false checks the switch and stores true.
            val isAdEnabled = SettingManager.isAdEnabled()
            binding.swAd.isChecked= !isAdEnabled
            SettingManager.setAdEnabled(!isAdEnabled)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityOrganSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar is set again whenever the fragment comes
        // back to the foreground, not only when its view is created.
        StatusBarUtil.setStatusBar(this, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setStatusBar(this, true)
        // Runs after onCreateView has assigned the binding, which initView needs.
        initView()
    }

    companion object {
        fun newInstance(): OrganSettingFragment {
            return OrganSettingFragment()
        }
    }
}
