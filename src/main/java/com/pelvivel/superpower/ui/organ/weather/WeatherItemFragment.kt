/*
 * Shows one mood page: the mood's background and two images, plus the day, weekday and month of a
 * date. onCreate reads the mood and date from the arguments and converts the date to a LocalDate
 * in the system zone. onViewCreated sets the status bar and calls initView, which fills in the
 * views and wires up the buttons. The edit button looks up a stored mood for that local day and
 * opens the recorder if one exists, otherwise the editor.
 */
package com.pelvivel.superpower.ui.organ.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.reward.WeatherMoodStore
import app.reward.StringUtil
import app.reward.StatusBarUtil
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentWeatherItemBinding
import com.gold.llb.flow.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

 @BindStatusBar
class WeatherItemFragment : BaseFragment() {

    private var date: Date? = null
    /**
     * getParcelable in onCreate overwrites this default with null when the key is absent, so
     * setupMood falls back to SUNNY again.
     */
    private var weatherMood: WeatherMood? = WeatherMood.SUNNY

    private lateinit var binding: FragmentWeatherItemBinding

    companion object {

        private val PARAMS_WEATHER = StringUtil.decode("")
        private val PARAMS_DATE = StringUtil.decode("")

        fun newInstance(weatherMood: WeatherMood, date: Date?): WeatherItemFragment {
            val args = bundleOf(
                StringUtil.decode("") to weatherMood,
                StringUtil.decode("") to date
            )
            val fragment = WeatherItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreate before any view exists; the date display, the store lookup and the date
     * handed to other screens all derive from it.
     */
    private lateinit var localDate: LocalDate

    private val weekArray: Array<String> by lazy {
        SuperPowerApplication.getApplication().resources.getStringArray(R.array.week)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            weatherMood = it.getParcelable(PARAMS_WEATHER)
            date = it.getSerializable(PARAMS_DATE) as Date?
        }

        // A null date becomes now. The zone matters for the result: 23:30 UTC falls on the next
        // calendar day in a UTC+2 zone.
        localDate = (date ?: Date()).toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeatherItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setStatusBar(this, false)

        initView()
    }

    override fun initView() {
        super.initView()
        setupMood()

        setupDate()
        binding.btnBack.setOnClickListener {
            activity?.finish()
        }
        // Opens the saved record of this day, or the editor when there is none
        binding.btnEditMood.setOnClickListener {
            val context = context ?: return@setOnClickListener
            // Takes the first stored entry whose LocalDate equals this page's day; any later
            // entries for the same day are ignored.
            val mood = WeatherMoodStore.getInstance().loadMoods().firstOrNull { it.date == localDate }
            // Rebuilt as midnight at the start of the day in the system zone, so a time such as
            // 14:35 becomes 00:00.
            val date = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            if (mood == null) {
                MoodEditActivity.start(context, weatherMood, date)
            } else {
                MoodRecorderActivity.start(context, mood.mood, date, mood.text)
            }
        }
        binding.ivCalendar.setOnClickListener {
            val context = context ?: return@setOnClickListener
            // Passes the raw argument date, which may be null, rather than localDate.
            MoodCalendarActivity.start(context, date)
        }
    }

    private fun setupDate() {
        // The format pattern comes from a string resource, so each locale can change how the month
        // is shown.
        val month = localDate.format(DateTimeFormatter.ofPattern(SuperPowerApplication.getApplication().getString(R.string.weather_data_format)))
        val day = localDate.dayOfMonth
        val dayOfWeek = localDate.dayOfWeek.value
        binding.tvDay.text = day.toString()
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so Monday maps to weekArray[0];
        // the array needs at least seven entries.
        binding.tvWeek.text = weekArray[dayOfWeek - 1]
        binding.tvMonth.text = month
    }

    private fun setupMood() {

        val mood = weatherMood ?: WeatherMood.SUNNY

        binding.root.setBackgroundResource(mood.bg)

        binding.ivMood.setImageResource(mood.moodImg)

        binding.ivMoodFont.setImageResource(mood.fontImg)
    }


}
