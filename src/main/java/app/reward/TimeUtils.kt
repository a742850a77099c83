package app.reward

import java.time.LocalDateTime
import java.time.ZoneId

object TimeUtils {
    /** That moment in this device's time zone. */
    fun toMillis(time: LocalDateTime): Long = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
