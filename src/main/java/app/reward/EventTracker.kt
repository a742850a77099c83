package app.reward

/** Reward events; no analytics service is present, so each is logged. */
object EventTracker {
    private const val TAG = "EventTracker"

    fun track(event: String, value: Long) = LogUtil.d(TAG, "$event $value")

    fun trackRewardRequest() = LogUtil.d(TAG, "reward request")
}
