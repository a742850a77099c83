package app.reward

object RewardModels {
    /** The reward the server counts and the one the ad granted. */
    data class RewardResult(val serverRewardCount: Long, val rewardCount: Long)
}
