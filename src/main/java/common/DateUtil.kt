package common

import java.time.LocalDate
import java.time.ZoneId

object DateUtil {
    /** The start of that day in this device's time zone. */
    fun toMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
