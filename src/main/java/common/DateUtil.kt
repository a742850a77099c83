package common

import app.reward.TimeUtils
import java.time.LocalDate

object DateUtil {
    /** The start of that day in this device's time zone. */
    fun toMillis(date: LocalDate): Long = TimeUtils.toMillis(date.atStartOfDay())
}
