package com.pelvivel.superpower.ui.privacy

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.reward.AppPrefs
import app.reward.DialogHelper
import app.reward.UiUtils
import app.reward.StringUtil
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.gold.llb.flow.R
import kotlin.jvm.JvmStatic

class CheckDialog : BaseCommonDialog<DialogCheckBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = CheckDialog()
    }

    private var onAgree: ((CheckDialog) -> Unit)? = null
    private var onRefuse: ((CheckDialog) -> Unit)? = null

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckBinding {
        return DialogCheckBinding::inflate
    }

    fun onAgree(callback: (CheckDialog) -> Unit) {
        onAgree = callback
    }

    fun onRefuse(callback: (CheckDialog) -> Unit) {
        onRefuse = callback
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogHelper.setupDialog(this)

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        dialog?.window?.decorView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        // 标记隐私弹窗已显示
        AppPrefs.instance().isDialogShown = true
        AppPrefs.instance().showCount++

        binding.welcomeBtnApprove.setOnClickListener {
            AppPrefs.instance().isPrivacyAgreed = true
            AppPrefs.instance().approveCount++
            dismiss()
            onAgree?.invoke(this)
        }

        binding.welcomeBtnNotApprove.setOnClickListener {
            AppPrefs.instance().refuseCount++
            dismiss()
            onRefuse?.invoke(this)
        }

        val displayString = resources.getString(R.string.dialog_check)
        val spannableStringBuilder = SpannableString(displayString)
        val str = spannableStringBuilder.toString()
        val xy = context!!.getString(R.string.welcome_agreement_start)
        val gs = context!!.getString(R.string.welcome_policy_start)

        val stateXieyi = str.indexOf(xy)
        val endXieyi = stateXieyi + xy.length
        val stateGs = str.indexOf(gs)
        val endGs = stateGs + gs.length

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.BLUE),
            stateXieyi,
            endXieyi,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.BLUE),
            stateGs,
            endGs,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.welcomePrivacyText.text = spannableStringBuilder

        val clickSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.let {
                    WebViewActivity.startWebViewActivity(
                        it,
                        StringUtil.decode(""),
                        UiUtils.getString(R.string.user_agreement),
                        null
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickSpan2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.let {
                    WebViewActivity.startWebViewActivity(
                        it,
                        StringUtil.decode(""),
                        UiUtils.getString(R.string.privacy_policy),
                        null
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(
            clickSpan,
            stateXieyi,
            endXieyi,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            clickSpan2,
            stateGs,
            endGs,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.welcomePrivacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.welcomePrivacyText.text = spannableStringBuilder
    }
}
