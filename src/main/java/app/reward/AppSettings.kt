/*
 * Reads and writes the reward flow's values in the preferences file app_settings, one key per
 * value. Getters fall back to an empty string or 0 when a key was never written, so a fresh
 * install reads as nothing preloaded and nothing rewarded.
 */
package app.reward

/** The reward flow's values, kept in the app's preferences. */
object AppSettings {
    /**
     * Looked up anew on every call rather than kept, so the application must already be created
     * before any of these methods run.
     */
    private val prefs get() = preferences("app_settings")

    /**
     * apply queues the write in the background; a null value removes the key, so the next read
     * gets its default.
     */
    private fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    private fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getAdChannel(): String = prefs.getString("adChannel", null).orEmpty()

    fun getLastPreloadTime(): Long = prefs.getLong("lastPreloadTime", 0L)

    fun setLastPreloadTime(time: Long) = put("lastPreloadTime", time)

    fun setRewardChannel(channel: String?) = put("rewardChannel", channel)

    fun setRewardInfo(info: String?) = put("rewardInfo", info)

    fun setRewardCallbackInfo(info: String?) = put("rewardCallbackInfo", info)

    fun getTotalRewardCount(): Long = prefs.getLong("totalRewardCount", 0L)

    fun setTotalRewardCount(count: Long) = put("totalRewardCount", count)

    fun setRewardTimes(times: String) = put("rewardTimes", times)

    fun setRewardConfigCount(count: Long) = put("rewardConfigCount", count)

    fun setRewardConfigLimit(limit: Long) = put("rewardConfigLimit", limit)
}
