package app.reward

/** The key of the last rewarded ad. */
object RewardKeyStore {
    fun save(key: String?) = preferences("reward_store").edit().putString("key", key).apply()
}
