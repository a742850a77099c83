/*
 * Dialog asking for sport permission, with refuse and confirm buttons. Both handlers use the same
 * 300 ms debounce, keyed on each view's last accepted click time stored through ViewUtil. Refuse
 * only dismisses the dialog, while confirm calls SportPermissionHelper.request() and then
 * dismisses.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogSportPermissionRequestBinding
import app.reward.SportPermissionHelper
import app.reward.ViewUtil

class SportPermissionRequestDialog : BaseCommonDialog<DialogSportPermissionRequestBinding>() {
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogSportPermissionRequestBinding {
        return DialogSportPermissionRequestBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //拒绝
        binding.tvRefused.let { refused ->
            refused.setOnClickListener {
                val nowMills = System.currentTimeMillis()
                // A tap counts only if more than 300 ms have passed since this view's last
                // accepted tap, or if the view is Checkable. For taps at 1000 and 1200 ms, the gap
                // of 200 fails the check, so the second tap is dropped.
                if (nowMills - ViewUtil.getLastClickTime(refused) > 300 || refused is Checkable) {
                    ViewUtil.setLastClickTime(refused, nowMills)

                    dismiss()
                }
            }
        }
        //同意
        binding.tvConfirm.let { confirm ->
            confirm.setOnClickListener {
                val nowMills = System.currentTimeMillis()
                // The same debounce keeps a quick double tap from calling request twice. The
                // request is issued before dismiss.
                if (nowMills - ViewUtil.getLastClickTime(confirm) > 300 || confirm is Checkable) {
                    ViewUtil.setLastClickTime(confirm, nowMills)

                    SportPermissionHelper.request()
                    dismiss()
                }
            }
        }
    }
}
