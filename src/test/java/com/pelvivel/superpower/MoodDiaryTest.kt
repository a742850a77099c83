/*
 * Drives the mood-diary screens through Robolectric, with a bare host activity as the starter.
 * Each test calls a screen's static start method on the host; launched then takes the intent the
 * host fired, checks its target class and builds that activity from it. The shared
 * WeatherMoodStore singleton is written to seed saved moods and read to check what the screens
 * stored. Screens are judged by their texts, their toasts and the next intent they start. pick
 * reaches into CalendarView's private delegate to fire a date selection that a click cannot
 * produce here.
 */
package com.pelvivel.superpower

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.reward.MoodRecord
import app.reward.WeatherMoodStore
import com.gold.llb.flow.R
import com.pelvivel.superpower.ui.organ.weather.MoodCalendarActivity
import com.pelvivel.superpower.ui.organ.weather.MoodEditActivity
import com.pelvivel.superpower.ui.organ.weather.MoodRecorderActivity
import com.pelvivel.superpower.ui.organ.weather.WeatherActivity
import com.pelvivel.superpower.ui.organ.weather.WeatherMood
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MoodDiaryTest {
    /**
     * A plain Activity with no layout, used only as the context the start helpers launch from.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The tests and the activities they open share one store instance, so a save made before a
     * click is visible to the screen.
     */
    private val store = WeatherMoodStore.getInstance()
    /**
     * Taken once per test instance, so every relative date in a test is measured from the same
     * day.
     */
    private val today = LocalDate.now()

    /**
     * Midnight of the date in the default time zone, as the Date the start methods accept.
     */
    private fun LocalDate.toDate() = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

    private fun <T : Activity> launched(type: Class<T>): T {
        // nextStartedActivity removes the intent from the host's queue, so each start call needs
        // exactly one launched call. It returns null when nothing was started, which then fails on
        // the next line.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The looper is idled after setup so posted work, such as pager and list binding, has run
        // before the caller asserts.
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun weatherPagesShowTheDayAndOpenEditorRecordAndCalendar() {
        val day = LocalDate.of(2024, 3, 5)
        WeatherActivity.start(host, day.toDate())
        val activity = launched(WeatherActivity::class.java)
        assertEquals("5", activity.text(R.id.tv_day))
        assertEquals("Tuesday", activity.text(R.id.tv_week))
        assertEquals("March 2024", activity.text(R.id.tv_month))

        val pager = activity.findViewById<ViewPager2>(R.id.vp_pager)
        val dots = activity.findViewById<ViewGroup>(R.id.bottom_container)
        // Seven pages with one dot each. Only the current page's dot is enabled, so moving to page
        // 3 moves the single enabled dot to index 3.
        assertEquals(7, pager.adapter!!.itemCount)
        assertEquals(listOf(true, false, false, false, false, false, false), (0 until 7).map { dots.getChildAt(it).isEnabled })
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, false, true, false, false, false), (0 until 7).map { dots.getChildAt(it).isEnabled })

        activity.click(R.id.iv_calendar)
        assertEquals(MoodCalendarActivity::class.java.name, activity.nextStarted().component!!.className)
        // With no mood saved for the day, the edit button opens the editor. Once a mood is saved
        // for that day, the same button opens the recorder instead.
        activity.click(R.id.btn_edit_mood)
        assertEquals(MoodEditActivity::class.java.name, activity.nextStarted().component!!.className)
        store.saveMoods(listOf(MoodRecord(day, WeatherMood.RAIN, "wet")))
        activity.click(R.id.btn_edit_mood)
        assertEquals(MoodRecorderActivity::class.java.name, activity.nextStarted().component!!.className)
        activity.click(R.id.btn_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editorStoresOneNotePerDay() {
        MoodEditActivity.start(host, WeatherMood.RAIN, today.minusDays(2).toDate())
        // The button label depends on whether the day is today; a day two days back gets the
        // general wording.
        assertEquals("Record this day's mood", launched(MoodEditActivity::class.java).text(R.id.btn_edit_mood))

        MoodEditActivity.start(host, WeatherMood.RAIN, today.toDate())
        val activity = launched(MoodEditActivity::class.java)
        assertEquals("Record today's mood", activity.text(R.id.btn_edit_mood))
        val note = activity.findViewById<EditText>(R.id.et_mood)
        // Twenty-five characters go in but only 20 remain, so the field caps its input at 20.
        note.setText("x".repeat(25))
        assertEquals(20, note.text.length)
        // A whitespace-only note is refused with a toast, and nothing is stored.
        note.setText("  ")
        activity.click(R.id.btn_edit_mood)
        assertEquals("Please write a few words about your mood", ShadowToast.getTextOfLatestToast())
        assertTrue(store.loadMoods().isEmpty())

        // Saving twice for the same day leaves one record holding the later text. The editor then
        // opens the recorder and finishes.
        note.setText("sunny day")
        activity.click(R.id.btn_edit_mood)
        note.setText("calm")
        activity.click(R.id.btn_edit_mood)
        assertEquals(listOf(today to "calm"), store.loadMoods().map { it.date to it.text })
        assertEquals(MoodRecorderActivity::class.java.name, activity.nextStarted().component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recorderShowsTheNoteAndWalksThroughDays() {
        // Only yesterday is stored; today's note reaches the recorder through the start arguments.
        store.saveMoods(listOf(MoodRecord(today.minusDays(1), WeatherMood.SNOWY, "cold")))
        MoodRecorderActivity.start(host, WeatherMood.SUNNY, today.toDate(), "bright")
        val activity = launched(MoodRecorderActivity::class.java)
        assertEquals("bright", activity.text(R.id.tv_mood))

        // Stepping forward from today is refused with a toast. Two steps back reach a day with no
        // record and show the placeholder, and one step forward returns to yesterday's note.
        activity.click(R.id.btn_after_day)
        assertEquals("You can't go past today", ShadowToast.getTextOfLatestToast())
        activity.click(R.id.btn_before_day)
        assertEquals("cold", activity.text(R.id.tv_mood))
        activity.click(R.id.btn_before_day)
        assertEquals("No mood recorded for this day", activity.text(R.id.tv_mood))
        activity.click(R.id.btn_after_day)
        assertEquals("cold", activity.text(R.id.tv_mood))

        activity.click(R.id.iv_calendar)
        assertEquals(MoodCalendarActivity::class.java.name, activity.nextStarted().component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * CalendarView forwards its listener to a private delegate whose concrete class can vary. The
     * loop climbs the delegate's superclasses until one declares the listener field, then calls
     * the listener as a tap would. Months are zero-based there, hence monthValue - 1.
     */
    private fun pick(activity: Activity, day: LocalDate) {
        val calendar = activity.findViewById<CalendarView>(R.id.calender)
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        var type: Class<*> = delegate.javaClass
        while (type.declaredFields.none { it.name == "mOnDateChangeListener" }) type = type.superclass
        val listener = type.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }
            .get(delegate) as CalendarView.OnDateChangeListener
        listener.onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
    }

    @Test
    fun calendarOpensOnTheGivenMonthCountsItAndOpensDays() {
        // The last day of the previous month, so one step forward from it lands on the current
        // month.
        val lastMonth = today.minusMonths(1).with(TemporalAdjusters.lastDayOfMonth())
        // One record is this month, one is in the shown month, and one is a year before it with
        // the same month. Only the second falls in the shown month and year, so the list has a
        // single Rainy row counting one day.
        store.saveMoods(listOf(
            MoodRecord(today, WeatherMood.SUNNY, "now"),
            MoodRecord(lastMonth, WeatherMood.RAIN, "wet"),
            MoodRecord(lastMonth.minusYears(1), WeatherMood.RAIN, "a year before"),
        ))
        MoodCalendarActivity.start(host, lastMonth.toDate())
        val activity = launched(MoodCalendarActivity::class.java)
        val calendar = activity.findViewById<CalendarView>(R.id.calender)
        // Turns the calendar's millisecond bounds back into local dates; minDate and maxDate span
        // exactly the shown month.
        fun shown(millis: Long) = Date(millis).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        assertEquals(lastMonth.withDayOfMonth(1), shown(calendar.minDate))
        assertEquals(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()), shown(calendar.maxDate))
        val list = activity.findViewById<RecyclerView>(R.id.rv_moods)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Rainy", row.findViewById<TextView>(R.id.tv_mood_desc).text.toString())
        assertEquals("1 days", row.findViewById<TextView>(R.id.tv_day_num).text.toString())

        // prev moves to a month with no records, so the empty view shows. Two nexts return to this
        // month, whose list is visible again, and a further next is refused with a toast.
        activity.click(R.id.prev)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_empty).visibility)
        activity.click(R.id.next)
        activity.click(R.id.next)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(today.withDayOfMonth(1), shown(calendar.minDate))
        activity.click(R.id.next)
        assertEquals("You can't go past today", ShadowToast.getTextOfLatestToast())

        // A future day is refused. Today opens the recorder. A day 400 days back opens the weather
        // page, and the calendar finishes.
        pick(activity, today.plusDays(1))
        assertEquals("You can't go past today", ShadowToast.getTextOfLatestToast())
        pick(activity, today)
        assertEquals(MoodRecorderActivity::class.java.name, activity.nextStarted().component!!.className)
        pick(activity, today.minusDays(400))
        assertEquals(WeatherActivity::class.java.name, activity.nextStarted().component!!.className)
        assertTrue(activity.isFinishing)
    }
}
