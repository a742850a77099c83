/*
 * Shows a consent dialog that cannot be cancelled, records the outcome in AppPrefs flags and
 * counters, and links the user agreement and privacy policy to a web view. Callers register
 * onAgree and onRefuse before a button is tapped. Each button updates AppPrefs, dismisses the
 * dialog, then calls its callback with this dialog. The link phrases are found by substring search
 * inside dialog_check, which receives both colour and click spans.
 */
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

class CheckDialog : BaseCommonDialog<DialogCheckBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = CheckDialog()
    }

    /**
     * These stay null until set, and then a button tap only updates AppPrefs and dismisses.
     */
    private var onAgree: ((CheckDialog) -> Unit)? = null
    private var onRefuse: ((CheckDialog) -> Unit)? = null

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckBinding {
        return DialogCheckBinding::inflate
    }

    /**
     * Each call replaces the earlier callback, and it has an effect only if made before the agree
     * button is tapped.
     */
    fun onAgree(callback: (CheckDialog) -> Unit) {
        onAgree = callback
    }

    fun onRefuse(callback: (CheckDialog) -> Unit) {
        onRefuse = callback
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogHelper.setupDialog(this)

        // Because the dialog cannot be cancelled, a back press or a touch outside does not close
        // it, so only the two buttons do.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // 标记隐私弹窗已显示
        AppPrefs.instance().isDialogShown = true
        // This runs on every view creation, so a recreated view increments showCount again.
        AppPrefs.instance().showCount++

        binding.welcomeBtnApprove.setOnClickListener {
            // The flag is set before the callback runs, so onAgree already sees isPrivacyAgreed as
            // true.
            AppPrefs.instance().isPrivacyAgreed = true
            AppPrefs.instance().approveCount++
            dismiss()
            // dismiss() comes before invoke, so the callback receives a dialog that has already
            // been dismissed.
            onAgree?.invoke(this)
        }

        binding.welcomeBtnNotApprove.setOnClickListener {
            // Refusal only increments refuseCount and leaves isPrivacyAgreed as it was.
            AppPrefs.instance().refuseCount++
            dismiss()
            onRefuse?.invoke(this)
        }

        val displayString = resources.getString(R.string.dialog_check)
        val spannable = SpannableString(displayString)
        val agreement = context!!.getString(R.string.welcome_agreement_start)
        val policy = context!!.getString(R.string.welcome_policy_start)

        // indexOf finds the first occurrence, so both phrases must appear in dialog_check, because
        // a missing phrase gives -1 and a negative span start. For example, a phrase at 10 with
        // length 6 spans 10 to 16, with the end exclusive.
        val agreementStart = displayString.indexOf(agreement)
        val agreementEnd = agreementStart + agreement.length
        val policyStart = displayString.indexOf(policy)
        val policyEnd = policyStart + policy.length

        spannable.setSpan(
            ForegroundColorSpan(Color.BLUE),
            agreementStart,
            agreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.BLUE),
            policyStart,
            policyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This first assignment carries only the colour spans.
        binding.welcomePrivacyText.text = spannable

        val agreementSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.let {
                    // The web view opens only while the dialog is attached to an activity, and its
                    // title comes from user_agreement.
                    WebViewActivity.startWebViewActivity(
                        it,
                        StringUtil.decode(""),
                        UiUtils.getString(R.string.user_agreement),
                        null
                    )
                }
            }

            // Not calling super skips ClickableSpan's default link colour and underline, so the
            // text keeps the blue from ForegroundColorSpan and shows no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val policySpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.let {
                    // This mirrors the agreement link, using the privacy_policy title.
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
        spannable.setSpan(
            agreementSpan,
            agreementStart,
            agreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            policySpan,
            policyStart,
            policyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
        binding.welcomePrivacyText.movementMethod = LinkMovementMethod.getInstance()
        // The text is assigned again after the click spans are added, so the view holds the
        // spannable with all of its spans.
        binding.welcomePrivacyText.text = spannable
    }
}
