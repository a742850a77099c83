/*
 * Shows the daily and monthly data allowances and how much of each has been used, once usage-stats
 * access is granted and both allowances are entered. The status and edit buttons first check that
 * access and open the permission dialog if it is missing; after that they open the allowance
 * dialog. Confirming that dialog stores byte totals in NetSettings and redraws the panel through
 * initNetView. That method reads the totals, queries usage for today and for the current month,
 * and renders the text and progress bars. A value of -1 in either total means the allowance is not
 * set. Returning from the permission screen with USAGE_REQUEST_CODE checks access again and
 * refreshes the panel.
 */
package com.pelvivel.superpower.ui.organ.net

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.reward.NetSettings
import app.reward.NetUsageUtils
import app.reward.StatusBarUtil
import app.reward.StringUtil
import app.reward.TimeUtils
import app.reward.ToastUtil
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.DialogSetNetStatsBinding
import com.pelvivel.superpower.databinding.DialogUsagePermissionBinding
import com.pelvivel.superpower.databinding.FragmentNetUsageBinding
import com.pelvivel.superpower.ui.organ.weather.WeatherActivity
import com.pelvivel.superpower.utils.AppTaskUtils
import com.gold.llb.flow.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.math.roundToInt

@BindStatusBar
class NetStatsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any use before that point throws.
     */
    private lateinit var binding: FragmentNetUsageBinding

    /** 设置初始数据弹框  */
    private var setDataDialog: Dialog? = null

    /** 使用情况访问权限弹框  */
    private var usageDialog: AlertDialog? = null

    companion object {
        /**
         * Matched in onActivityResult to recognise the return from the permission screen.
         */
        const val USAGE_REQUEST_CODE = 100

        /**
         * 初始化类的工厂函数
         */
        fun newInstance(): NetStatsFragment {
            return NetStatsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNetUsageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The status bar is set again on every resume, for example after returning from the
        // permission screen or WeatherActivity.
        StatusBarUtil.setStatusBar(this, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setStatusBar(this, false)

        initView()
    }

    /**
     * 初始化View
     */
    override fun initView() {
        super.initView()

        // The panel is drawn before the listeners are attached, so the visible view matches the
        // stored settings.
        initNetView()

        binding.ivNetStatus.setOnClickListener {
            // Context is null while the fragment is detached, so the click is ignored.
            val context = context ?: return@setOnClickListener
            // 获取权限
            if (!AppTaskUtils.hasUsageStatsPermission(context)) {
                showUsagePermissionDialog()
                return@setOnClickListener
            }
            // 设置流量
            if (!isSetNetData()) {
                showSetDataDialog()
            }
        }

        binding.ivModifyNet.setOnClickListener {
            val context = context ?: return@setOnClickListener
            // 获取权限
            if (!AppTaskUtils.hasUsageStatsPermission(context)) {
                showUsagePermissionDialog()
                return@setOnClickListener
            }
            // Opens the dialog even when totals already exist, so the user can overwrite them.
            showSetDataDialog()
        }

        binding.ivWeather.setOnClickListener {
            val context = context ?: return@setOnClickListener
            WeatherActivity.start(context, Date())
        }
    }

    private fun initNetView() {
        // Exactly one of the usage panel and the setup icon is shown.
        if (isSetNetData()) {
            binding.clNetStatusUse.visibility = View.VISIBLE
            binding.ivNetStatus.visibility = View.GONE
        } else {
            binding.clNetStatusUse.visibility = View.GONE
            binding.ivNetStatus.visibility = View.VISIBLE
        }

        // The visibility set just above decides the branch, so usage is only computed when both
        // totals exist.
        if (binding.clNetStatusUse.visibility == View.VISIBLE) {
            val dayTotal = NetSettings.instance().dayTotal
            val monthTotal = NetSettings.instance().monthTotal
            // Converts bytes to GB; for example, 2147483648 / 1024 / 1024 / 1024 = 2.0.
            val dayTotalG = dayTotal * 1f / 1024 / 1024 / 1024
            val monthTotalG = monthTotal * 1f / 1024 / 1024 / 1024
            // 日流量总额
            binding.tvNetDayTotal.text = SpannableStringBuilder().apply {
                append(getString(R.string.net_day_total))
                // The span start is the length read before the append and the end is the length
                // after it, so only the formatted number gets the 18sp size; the label and unit
                // keep the default size.
                setSpan(
                    AbsoluteSizeSpan(SuperPowerApplication.getApplication().resources.getDimension(R.dimen.sp_18).toInt()),
                    length,
                    append(String.format(StringUtil.decode(""), dayTotalG)).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(getString(R.string.net_unit))
            }.let { SpannedString(it) }
            // 月流量总额
            binding.tvNetMonthTotal.text = SpannableStringBuilder().apply {
                append(getString(R.string.net_month_total))
                setSpan(
                    AbsoluteSizeSpan(SuperPowerApplication.getApplication().resources.getDimension(R.dimen.sp_18).toInt()),
                    length,
                    append(String.format(StringUtil.decode(""), monthTotalG)).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(getString(R.string.net_unit))
            }.let { SpannedString(it) }

            // Today runs from 00:00 to LocalTime.MAX, the last nanosecond of the day.
            val startDayTime = TimeUtils.toMillis(LocalDateTime.of(LocalDate.now(), LocalTime.MIN))
            val endDayTime = TimeUtils.toMillis(LocalDateTime.of(LocalDate.now(), LocalTime.MAX))
            // Moves today's midnight to the first of the month; for example, on the 17th this
            // gives the 1st at 00:00.
            val startMonthTime = TimeUtils.toMillis(LocalDateTime.of(LocalDate.now(), LocalTime.MIN)
                .with(TemporalAdjusters.firstDayOfMonth()))
            // The end of the month is the last day of the month at LocalTime.MAX.
            val endMonthTime = TimeUtils.toMillis(LocalDateTime.of(LocalDate.now(), LocalTime.MAX)
                .with(TemporalAdjusters.lastDayOfMonth()))

            val dayUsage = NetUsageUtils.getUsage(context, startDayTime, endDayTime)
            val monthUsage = NetUsageUtils.getUsage(context, startMonthTime, endMonthTime)
            // Zero usage gives a ratio of 0 directly. Otherwise the ratio is bytes used divided by
            // the byte total, for example 536870912 / 1073741824 = 0.5.
            val dayUsageRatio = if (dayUsage == 0L) 0f else dayUsage / (dayTotal * 1f)
            val monthUsageRatio = if (monthUsage == 0L) 0f else monthUsage / (monthTotal * 1f)

            // 日流量使用占比
            binding.tvNetDayUse.text = SpannableStringBuilder().apply {
                append(getString(R.string.net_day_use))
                // The ratio is multiplied by 100 so the number is shown as a percentage.
                setSpan(
                    AbsoluteSizeSpan(SuperPowerApplication.getApplication().resources.getDimension(R.dimen.sp_18).toInt()),
                    length,
                    append(String.format(StringUtil.decode(""), dayUsageRatio * 100)).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(StringUtil.decode(""))
            }.let { SpannedString(it) }
            // 月流量使用占比
            binding.tvNetMonthUse.text = SpannableStringBuilder().apply {
                append(getString(R.string.net_month_use))
                setSpan(
                    AbsoluteSizeSpan(SuperPowerApplication.getApplication().resources.getDimension(R.dimen.sp_18).toInt()),
                    length,
                    append(String.format(StringUtil.decode(""), monthUsageRatio * 100)).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(StringUtil.decode(""))
            }.let { SpannedString(it) }

            // Percentages are rounded to whole numbers; for example, 0.456 becomes 45.6 and then
            // 46. No upper bound is applied here.
            binding.progressNetDayUse.progress = (dayUsageRatio * 100).roundToInt()
            binding.progressNetMonthUse.progress = (monthUsageRatio * 100).roundToInt()
        }
    }

    private fun isSetNetData(): Boolean {
        // -1 marks an unset total, and both totals must be set.
        return NetSettings.instance().dayTotal != -1L && NetSettings.instance().monthTotal != -1L
    }

    private fun showSetDataDialog() {
        val context = context ?: return
        // A new Dialog is built on every call, and the field is pointed at it at the end.
        val setDataDialog = Dialog(context)
        // A transparent window background lets the dialog layout's own background show.
        val dlgBinding = DialogSetNetStatsBinding.inflate(LayoutInflater.from(context)).apply { setDataDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        // The content view, gravity and full-screen size are applied to the window after show().
        setDataDialog.show()
        setDataDialog.window?.setContentView(dlgBinding.root)
        setDataDialog.window?.setGravity(Gravity.CENTER)
        setDataDialog.window?.let {
            val attrs = it.attributes
            // MATCH_PARENT on both sides makes the dialog window fill the screen.
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attrs
        }

        dlgBinding.ivClose.setOnClickListener { setDataDialog.dismiss() }
        dlgBinding.ivOpen.setOnClickListener {
            // Both fields are read as text holding GB amounts.
            val dayTotalG = dlgBinding.etNetDay.text.toString()
            val monthTotalG = dlgBinding.etNetMonth.text.toString()
            // If either field is empty, a toast is shown and the dialog stays open.
            if (TextUtils.isEmpty(dayTotalG) || TextUtils.isEmpty(monthTotalG)) {
                ToastUtil.show(context, R.string.please_input_save)
            } else {
                try {
                    // Both values are parsed before anything is saved, so a bad value in either
                    // field throws, is caught below, and leaves both stored totals unchanged. For
                    // example, "1.5" becomes 1.5 * 1024^3 = 1610612736 bytes.
                    val dayValue = dayTotalG.toFloat()
                    val monthValue = monthTotalG.toFloat() * 1024 * 1024 * 1024
                    NetSettings.instance().dayTotal = (dayValue * 1024 * 1024 * 1024).toLong()
                    NetSettings.instance().monthTotal = monthValue.toLong()
                } catch (e: Exception) {
                    ToastUtil.show(context, R.string.please_input_correct)
                    return@setOnClickListener
                }
                this.setDataDialog?.dismiss()

                // Redraws the panel so it switches from the setup icon to the usage view.
                initNetView()
            }
        }
        this.setDataDialog = setDataDialog
    }

    private fun showUsagePermissionDialog() {
        val context = context ?: return
        val dlgBuilder = AlertDialog.Builder(context)
        val dlgBinding = DialogUsagePermissionBinding.inflate(LayoutInflater.from(context))
        // The AlertDialog comes from the builder and gets a transparent background, like the
        // allowance dialog.
        val usageDialog = dlgBuilder.create().apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        usageDialog.show()
        usageDialog.window?.setContentView(dlgBinding.root)
        usageDialog.window?.setGravity(Gravity.CENTER)

        dlgBinding.ivClose.setOnClickListener {
            usageDialog.dismiss()
        }

        dlgBinding.ivOpen.setOnClickListener {
            // resolveActivity guards the launch, so nothing starts when no activity handles the
            // intent.
            val intent = Intent(StringUtil.decode(""))
            if (intent.resolveActivity(context.packageManager) != null) {
                // The request code lets onActivityResult check access again when the user comes
                // back.
                startActivityForResult(intent, USAGE_REQUEST_CODE)
            }
        }
        this.usageDialog = usageDialog
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == USAGE_REQUEST_CODE) {
            // The dialog is closed only when access is now granted; otherwise it stays open for
            // another try.
            if (AppTaskUtils.hasUsageStatsPermission(context)) {
                usageDialog?.dismiss()
            }
            // The panel is refreshed only when both totals are already set; the allowance dialog
            // is not opened automatically.
            if (isSetNetData()) {
                initNetView()
            }
        }
    }
}
