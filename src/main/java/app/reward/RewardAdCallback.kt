package app.reward

/** What a reward ad went through; each step does nothing unless overridden. */
open class RewardAdCallback {
    open fun onRequest(source: String?) {}

    open fun onLoaded(sid: String?) {}

    open fun onShow() {}

    open fun onReward() {}

    open fun onRewardArrived(rewardVerify: Boolean) {}

    open fun onClose() {}

    open fun onError(message: String?) {}
}
