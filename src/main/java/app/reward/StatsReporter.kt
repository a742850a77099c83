/*
 * Turns ad and request statistics into one debug log line each, tagged StatsReporter, so they
 * appear only in the device log.
 */
package app.reward

/** Ad and request statistics; no analytics service is present, so each is logged. */
object StatsReporter {
    private const val TAG = "StatsReporter"

    fun reportEvent(event: String) = LogUtil.d(TAG, "event $event")

    /**
     * sid may be null here, unlike the click and close reports.
     */
    fun reportAdShow(sid: String?, posId: String, posName: String, posType: String, extra: String) =
        LogUtil.d(TAG, "show $sid $posId $posName $posType $extra")

    fun reportAdClick(sid: String, posId: String, posName: String, posType: String, extra: String) =
        LogUtil.d(TAG, "click $sid $posId $posName $posType $extra")

    /**
     * shownMillis is how long the ad was on screen, logged in milliseconds.
     */
    fun reportAdClose(sid: String, posId: String, posName: String, posType: String, shownMillis: Long) =
        LogUtil.d(TAG, "close $sid $posId $posName $posType after $shownMillis ms")

    fun reportAdError(error: String, posId: String, posName: String, posType: String) =
        LogUtil.d(TAG, "error $error $posId $posName $posType")

    /**
     * millis is the request's duration in milliseconds.
     */
    fun reportRequestTime(millis: Long, request: String) = LogUtil.d(TAG, "request $request took $millis ms")
}
