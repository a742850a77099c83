package app.reward

/** The tip of the last reward. */
object RewardTipStore {
    fun save(tip: String) = preferences("reward_store").edit().putString("tip", tip).apply()
}
