/*
 * Shows the mood recorded for one day and lets the user step between days. The first mood and text
 * come from the launch extras. After that, localDate is the shared state: the previous and next
 * buttons change it, and setDateView and queryAndSetMood read it to redraw the screen from
 * WeatherMoodStore. Stepping forward stops at today, while stepping back has no limit. The
 * calendar icon opens MoodCalendarActivity at the current day and closes this screen.
 */
package com.pelvivel.superpower.ui.organ.weather

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.reward.StatusBarUtil
import app.reward.StringUtil
import app.reward.ToastUtil
import app.reward.WeatherMoodStore
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityMoodRecordBinding
import com.gold.llb.flow.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

@BindStatusBar
class MoodRecorderActivity : BaseActivity() {

    companion object MoodRecorderLauncher {
        private val PARAMS_WEATHER = StringUtil.decode("")
        private val PARAMS_DATE = StringUtil.decode("")
        private val PARAMS_MOOD = StringUtil.decode("")

        private val PARAMS_BUNDLE = StringUtil.decode("")

        /**
         * Date and text may be null: a null date shows today, and a null text leaves the mood
         * label empty.
         */
        fun start(context: Context, mood: WeatherMood?, date: Date?, text: String?) {
            val bundle = bundleOf(
                StringUtil.decode("") to mood,
                StringUtil.decode("") to date,
                StringUtil.decode("") to text,
            )
            val intent = Intent(context, MoodRecorderActivity::class.java)
            intent.putExtra(StringUtil.decode(""), bundle)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityMoodRecordBinding by lazy { ActivityMoodRecordBinding.inflate(layoutInflater) }
    private var weatherMood: WeatherMood? = WeatherMood.SUNNY
    private var date: Date? = null
    private var mood: String? = null
    /**
     * Assigned in initData, which onCreate runs before initView installs the handlers that read
     * it.
     */
    private lateinit var localDate: LocalDate
    private val weekArray: Array<String> by lazy {
        SuperPowerApplication.getApplication().resources.getStringArray(R.array.week)
    }



    private fun initData() {
        intent.getBundleExtra(PARAMS_BUNDLE)?.also {
            weatherMood = it.getParcelable(PARAMS_WEATHER)
            // The safe cast turns a missing or non-Date value into null, which falls back to today
            // below.
            date = it.getSerializable(PARAMS_DATE) as? Date
            mood = it.getString(PARAMS_MOOD)
        }
        // For example, a Date at 23:30 UTC becomes the next calendar day in a UTC+2 zone.
        localDate = date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: LocalDate.now()
    }

    private fun initView() {
        setupMood()
        setupDate()

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnAfterDay.setOnClickListener {
            val today = LocalDate.now()
            val nextDay = localDate.plusDays(1)
            // If today is the 10th and localDate is the 9th, nextDay equals today, compare is 0
            // and the step is allowed. From the 10th, nextDay is the 11th, compare is positive and
            // the step is rejected.
            val compare = nextDay.compareTo(today)
            // Moving past today is not allowed
            if (compare > 0) {
                ToastUtil.show(this, R.string.date_switch_error)
            } else {
                localDate = nextDay
                setDateView(nextDay)
                queryAndSetMood(localDate)
            }
        }

        binding.btnBeforeDay.setOnClickListener {
            // No lower bound, so the user can step back indefinitely.
            localDate = localDate.minusDays(1)
            setDateView(localDate)
            queryAndSetMood(localDate)
        }

        binding.ivCalendar.setOnClickListener {
            // Converts the day back to a Date at local midnight for the calendar screen.
            MoodCalendarActivity.start(this, Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
            finish()
        }
    }

    private fun queryAndSetMood(localDate: LocalDate) {
        val records = WeatherMoodStore.getInstance().loadMoods()
        // If a day has duplicate records, the later one wins.
        val map = records
            .asSequence()
            .map { Pair(it.date, it) }
            .toMap()
            .toMutableMap()
        val moodRecord = map[localDate]
        // A day with no record shows the SUNNY image and the no-record text.
        val moodObj = moodRecord?.mood ?: WeatherMood.SUNNY
        val text = moodRecord?.text
        binding.ivMood.setImageResource(moodObj.moodImg)
        binding.tvMood.text = text ?: SuperPowerApplication.getApplication().getString(R.string.today_no_recorder)
    }

    private fun setDateView(localDate: LocalDate) {
        val monthText = localDate.format(
            DateTimeFormatter.ofPattern(
                SuperPowerApplication.getApplication().getString(R.string.weather_data_format)
            )
        )
        val day = localDate.dayOfMonth
        val week = localDate.dayOfWeek.value

        binding.tvDay.text = day.toString()
        // dayOfWeek.value runs from 1 to 7, so week - 1 indexes the seven-entry weekArray.
        binding.tvWeek.text = weekArray[week - 1]
        binding.tvMonth.text = monthText
    }

    private fun setupDate() {
        setDateView(localDate)
    }

    private fun setupMood() {
        val moodObj = weatherMood ?: WeatherMood.SUNNY
        binding.ivMood.setImageResource(moodObj.moodImg)
        // The first text comes from the extras rather than the store, unlike the day switches,
        // which query WeatherMoodStore.
        binding.tvMood.text = mood
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setStatusBar(this, false)

        initData()
        initView()
    }
}
