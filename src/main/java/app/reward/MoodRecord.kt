package app.reward

import com.pelvivel.superpower.ui.organ.weather.WeatherMood
import java.time.LocalDate

/** The mood noted for one day. */
data class MoodRecord(val date: LocalDate, val mood: WeatherMood, val text: String)
