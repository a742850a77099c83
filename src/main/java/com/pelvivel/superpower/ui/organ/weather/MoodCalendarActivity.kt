/*
 * Shows one month of a calendar with a summary of the moods recorded in that month, and lets the
 * user move between months or open a single day. The starting date arrives in a nested bundle.
 * initData turns it into localDate, and setupDate and freshMoodData read that field, so it must be
 * set first. The month arrows move localDate, narrow the calendar to the new month and rebuild the
 * summary list. Tapping a day opens either the weather screen or the mood recorder, depending on
 * whether a record exists, and then this screen closes.
 */
package com.pelvivel.superpower.ui.organ.weather

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import common.DateUtil
import app.reward.WeatherMoodStore
import app.reward.StatusBarUtil
import app.reward.StringUtil
import app.reward.ToastUtil
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityMoodCalendarBinding
import com.pelvivel.superpower.ui.organ.weather.adapter.MoodAdapter
import com.gold.llb.flow.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

class MoodCalendarActivity : BaseActivity() {


    /**
     * Raw date from the launching intent, or null when none was passed.
     */
    private var date: Date? = null
    /**
     * The month being shown. It is set in initData and replaced by the arrow handlers.
     */
    private lateinit var localDate: LocalDate
    private val binding: ActivityMoodCalendarBinding by lazy {
        ActivityMoodCalendarBinding.inflate(layoutInflater)
    }
    /**
     * Each pair is a mood and how many days in the shown month recorded it. The adapter keeps this
     * same list, so it is changed in place rather than replaced.
     */
    private val dataList = ArrayList<Pair<WeatherMood, Int>>()
    private val adapter = MoodAdapter(dataList)

    /**
     * Keeps only stored moods with the same month and year as date, groups them by mood and counts
     * each group. For example, March entries A, A, B become (A,2) and (B,1), ordered by first
     * appearance.
     */
    private fun freshMoodData(date: LocalDate) {
        WeatherMoodStore.getInstance().loadMoods()
            .asSequence()
            .filter { it.date.month == date.month && it.date.year == date.year }
            .also { seq ->
                seq.groupBy {
                    it.mood
                }.map { group -> group.key to group.value.size }
                    .also {
                        dataList.clear()
                        dataList.addAll(it)
                    }
            }
        // With no records, the empty layout replaces the list and the adapter is not notified.
        if (dataList.isEmpty()) {
            binding.llEmpty.visibility = View.VISIBLE
            binding.rvMoods.visibility = View.GONE
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.rvMoods.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private val PARAMS_DATE = StringUtil.decode("")
        private val PARAMS_BUNDLE = StringUtil.decode("")
        /**
         * Wraps date in an inner bundle and stores that bundle under PARAMS_BUNDLE; initData reads
         * it back with the same two keys.
         */
        fun start(context: Context, date: Date?) {
            val bundle = bundleOf(PARAMS_DATE to date)
            val intent = Intent(context, MoodCalendarActivity::class.java)
            intent.putExtra(PARAMS_BUNDLE, bundle)
            context.startActivity(intent)
        }
    }

    private fun initData() {
        // A missing bundle or date falls back to today.
        date = intent.getBundleExtra(PARAMS_BUNDLE)?.getSerializable(PARAMS_DATE) as Date?
        localDate = date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: LocalDate.now()
    }

    private fun initView() {
        setupDate()
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.rvMoods.adapter = adapter

        // CalendarView months count from 0, so one is added. Days after today show an error and
        // open nothing.
        binding.calender.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val localDate = LocalDate.of(year, month + 1, dayOfMonth)
            if (localDate.compareTo(LocalDate.now()) > 0) {
                ToastUtil.show(this, R.string.date_switch_error)
                return@setOnDateChangeListener
            }
            // Matches a record by its exact date; the first match wins.
            val record = WeatherMoodStore.getInstance()
                .loadMoods()
                .firstOrNull { it.date == localDate }
            val date = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            if (record == null) {
                WeatherActivity.start(this, date)
            } else {
                MoodRecorderActivity.start(
                    this,
                    record.mood,
                    date,
                    record.text
                )
            }
            // The screen closes after either target screen is started.
            finish()
        }

        binding.rvMoods.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds the dp_8 dimension below every item.
                outRect.bottom = SuperPowerApplication.getApplication().resources.getDimension(R.dimen.dp_8).toInt()
            }
        })


        val prevBtn =
            binding.calender.findViewById<ImageButton>(resources.getIdentifier(StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode("")))
        val nextBtn =
            binding.calender.findViewById<ImageButton>(resources.getIdentifier(StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode("")))
        // Custom arrows are placed and shown only when both built-in buttons are found.
        if (prevBtn != null && nextBtn != null) {
            // Place the custom arrows over the calendar's built-in month buttons once laid out
            binding.root.post {
                val prevX = prevBtn.left
                val prevY = prevBtn.top
                val nextX = nextBtn.left
                val nextY = nextBtn.top
                binding.prev.apply {
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                        marginStart = prevX
                        topMargin = prevY
                    }
                }
                binding.next.apply {
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                        marginStart = nextX
                        topMargin = nextY
                    }
                }
                binding.prev.setImageResource(resources.getIdentifier(StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode("")))
                binding.next.setImageResource(resources.getIdentifier(StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode("")))
                binding.prev.visibility = View.VISIBLE
                binding.next.visibility = View.VISIBLE
            }
        }

        // Moves back one month from localDate and refuses only when that month would still be
        // after today.
        binding.prev.setOnClickListener {
            val now = LocalDate.now()
            val prevDate = localDate.minusMonths(1L)
            if (prevDate > now) {
                ToastUtil.show(this, R.string.date_switch_error)
                return@setOnClickListener
            }
            // The minimum is lowered three months before the new maximum is set, so it never sits
            // after the maximum while the range moves back. It is then narrowed to the month's
            // first day.
            binding.calender.minDate = DateUtil.toMillis(prevDate.with(TemporalAdjusters.firstDayOfMonth()).minusMonths(3L))
            binding.calender.maxDate = DateUtil.toMillis(prevDate.with(TemporalAdjusters.lastDayOfMonth()))
            binding.calender.minDate = DateUtil.toMillis(prevDate.with(TemporalAdjusters.firstDayOfMonth()))
            binding.calender.date = DateUtil.toMillis(prevDate)
            this.localDate = prevDate
            freshMoodData(localDate)
        }
        // Refuses when the first day of the next month is after today, so the current month is the
        // last one reachable.
        binding.next.setOnClickListener {
            val now = LocalDate.now()
            val nextDate = localDate.plusMonths(1L)
            if (nextDate.withDayOfMonth(1) > now) {
                ToastUtil.show(this, R.string.date_switch_error)
                return@setOnClickListener
            }
            // Both limits are first widened around the new month, and then narrowed to its first
            // and last day, so the minimum never exceeds the maximum during the move.
            binding.calender.maxDate = DateUtil.toMillis(nextDate.with(TemporalAdjusters.firstDayOfMonth()).plusMonths(3L))
            binding.calender.minDate = DateUtil.toMillis(nextDate.with(TemporalAdjusters.firstDayOfMonth()).minusMonths(3L))
            binding.calender.maxDate = DateUtil.toMillis(nextDate.with(TemporalAdjusters.lastDayOfMonth()))
            binding.calender.minDate = DateUtil.toMillis(nextDate.with(TemporalAdjusters.firstDayOfMonth()))
            binding.calender.date = DateUtil.toMillis(nextDate)
            this.localDate = nextDate
            freshMoodData(localDate)
        }

        freshMoodData(localDate)
    }

    /**
     * Limits the calendar to the month of localDate and selects that day.
     */
    private fun setupDate() {

        val first = localDate.with(TemporalAdjusters.firstDayOfMonth())
        binding.calender.minDate = DateUtil.toMillis(first)
        val last = localDate.with(TemporalAdjusters.lastDayOfMonth())
        binding.calender.maxDate = DateUtil.toMillis(last)
        binding.calender.date = DateUtil.toMillis(localDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setStatusBar(this, false)
        // initData must run before initView because setupDate and freshMoodData read localDate.
        initData()
        initView()
    }

}
