/*
 * Keeps the mood diary as one JSON array string in the moods preferences file, each record an
 * object with a date, a mood name and a text.
 */
package app.reward

import com.pelvivel.superpower.ui.organ.weather.WeatherMood
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate

/** The mood diary, kept in the app's preferences. */
class WeatherMoodStore private constructor() {

    /**
     * With nothing saved, it parses an empty array and returns an empty list; a bad date or an
     * unknown mood name throws instead of skipping the record.
     */
    fun loadMoods(): List<MoodRecord> {
        val array = JSONArray(preferences(FILE).getString(KEY, null) ?: "[]")
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            MoodRecord(
                LocalDate.parse(item.getString(DATE)),
                WeatherMood.valueOf(item.getString(MOOD)),
                item.getString(TEXT),
            )
        }
    }

    /**
     * Replaces the whole stored list, so a caller must pass every record it means to keep.
     */
    fun saveMoods(list: List<MoodRecord>) {
        val array = JSONArray()
        list.forEach {
            // The date is written in ISO form, for example 2024-03-05, which LocalDate.parse reads
            // back.
            array.put(JSONObject().put(DATE, it.date.toString()).put(MOOD, it.mood.name).put(TEXT, it.text))
        }
        preferences(FILE).edit().putString(KEY, array.toString()).apply()
    }

    companion object {
        private const val FILE = "moods"
        private const val KEY = "records"
        private const val DATE = "date"
        private const val MOOD = "mood"
        private const val TEXT = "text"
        private val INSTANCE = WeatherMoodStore()

        fun getInstance() = INSTANCE
    }
}
