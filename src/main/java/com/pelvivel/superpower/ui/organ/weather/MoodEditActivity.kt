/*
 * Lets the user write a short mood note for one day and save it. The screen receives a mood and a
 * date through a bundle extra, shows the mood image, the day, the weekday and the month, and keeps
 * a live length counter limited to 20 characters. On submit the trimmed text replaces any stored
 * record for the same local day in WeatherMoodStore, and the whole list is saved again. It then
 * opens MoodRecorderActivity and finishes. onCreate must run initData before initView, because the
 * view setup reads weatherMood and date.
 */
package com.pelvivel.superpower.ui.organ.weather

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.reward.StatusBarUtil
import app.reward.StringUtil
import app.reward.ToastUtil
import app.reward.MoodRecord
import app.reward.WeatherMoodStore
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityMoodEditBinding
import com.gold.llb.flow.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

@BindStatusBar
class MoodEditActivity : BaseActivity() {

    companion object MoodEditLauncher {
        /**
         * Shared by the input filter and the counter, so the counter's maximum always matches the
         * real limit.
         */
        private const val INPUT_MAX_LENGTH = 20
        private val LEN_FORMAT = StringUtil.decode("")

        private val PARAMS_WEATHER = StringUtil.decode("")
        private val PARAMS_DATE = StringUtil.decode("")

        private val PARAMS_BUNDLE = StringUtil.decode("")

        /**
         * Packs mood and date into one Bundle stored under a single extra, which initData reads
         * back. Either value may be null: a null mood later shows as SUNNY and a null date as the
         * current day.
         */
        fun start(context: Context, mood: WeatherMood?, date: Date?) {
            val bundle = bundleOf(
                StringUtil.decode("") to mood,
                StringUtil.decode("") to date,
            )
            val intent = Intent(context, MoodEditActivity::class.java)
            intent.putExtra(StringUtil.decode(""), bundle)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityMoodEditBinding by lazy { ActivityMoodEditBinding.inflate(layoutInflater) }
    /**
     * initData overwrites this whenever the bundle extra exists, even with null, so every reader
     * falls back to SUNNY.
     */
    private var weatherMood: WeatherMood? = WeatherMood.SUNNY
    /**
     * Null stands for the current day, worked out again at each use rather than stored.
     */
    private var date: Date? = null
    private val weekArray: Array<String> by lazy {
        SuperPowerApplication.getApplication().resources.getStringArray(R.array.week)
    }



    private fun initData() {
        // Without the extra, both fields keep their defaults.
        intent.getBundleExtra(PARAMS_BUNDLE)?.also {
            weatherMood = it.getParcelable(PARAMS_WEATHER)
            date = it.getSerializable(PARAMS_DATE) as Date?
        }
    }

    private fun initView() {
        setupMood()
        setupDate()
        binding.etMood.filters = arrayOf(InputFilter.LengthFilter(INPUT_MAX_LENGTH))
        // Clearing the text before the first counter update makes the count start at 0.
        binding.etMood.setText(null)
        binding.tvMoodNum.text = String.format(
            LEN_FORMAT, binding.etMood.text.toString().length, INPUT_MAX_LENGTH)

        binding.etMood.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after the length filter has applied, so the shown length stays between 0 and
            // INPUT_MAX_LENGTH.
            override fun afterTextChanged(s: Editable?) {
                binding.tvMoodNum.text = String.format(
                    StringUtil.decode(""),
                    binding.etMood.text.toString().length,
                    INPUT_MAX_LENGTH
                )
            }
        })

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnEditMood.setOnClickListener {
            // Hides the soft keyboard first, even when the validation below rejects the input.
            val controller = WindowInsetsControllerCompat(window, it)
            controller.hide(WindowInsetsCompat.Type.ime())

            // Trimming makes whitespace-only input count as empty, so it is rejected.
            val mood = binding.etMood.text.toString().trim()
            if (TextUtils.isEmpty(mood)) {
                ToastUtil.show(this, R.string.mood_input_error)
                return@setOnClickListener
            }

            val moodDate = date ?: Date()
            // Records are keyed by calendar day in the device zone, so two saves at 09:00 and
            // 21:00 on the same day share one key.
            val localDate = moodDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            val moodObj = weatherMood ?: WeatherMood.SUNNY
            val moodRecordObj = MoodRecord(localDate, moodObj, mood)
            val records = WeatherMoodStore.getInstance().loadMoods()
            // If the stored list already holds two records for one day, toMap keeps the later one.
            val map = records
                .asSequence()
                .map { Pair(it.date, it) }
                .toMap()
                .toMutableMap()
            // Keep a single record per day: the new entry replaces any earlier one
            if (map.containsKey(localDate)) {
                // Removing before inserting moves this day's entry to the end of the map's
                // insertion order; a plain put on an existing key would keep its old position.
                map.remove(localDate)
            }
            map[localDate] = moodRecordObj
            // The saved list follows map insertion order, with this day's record last.
            val result = map.values.toList()
            WeatherMoodStore.getInstance().saveMoods(result)

            // Passes weatherMood as received, which may be null, together with the resolved date,
            // so the next screen never gets a null date from here.
            MoodRecorderActivity.start(this, weatherMood, moodDate,  mood)
            finish()
        }
    }

    private fun setupDate() {
        val moodDate = date ?: Date()
        val localDate = moodDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val monthText = localDate.format(
            DateTimeFormatter.ofPattern(
                SuperPowerApplication.getApplication().getString(R.string.weather_data_format)
            )
        )
        val day = localDate.dayOfMonth
        val week = localDate.dayOfWeek.value

        binding.tvDay.text = day.toString()
        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so subtracting 1 gives an index from
        // 0 to 6; weekArray needs seven entries.
        binding.tvWeek.text = weekArray[week - 1]
        binding.tvMonth.text = monthText

        // Compared against today in the system default zone, the same zone used for the conversion
        // above.
        val isToday = localDate.isEqual(LocalDate.now())
        binding.btnEditMood.setText(if (isToday) R.string.record_today_mood else R.string.record_other_mood)
    }

    private fun setupMood() {
        val moodObj = weatherMood ?: WeatherMood.SUNNY
        binding.ivMood.setImageResource(moodObj.moodImg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setStatusBar(this, false)

        // initData must come first, because initView reads the values it sets.
        initData()
        initView()
    }
}
