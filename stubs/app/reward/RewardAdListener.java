/*
 * Ad callbacks: lifecycle steps default to no-ops; reward verify, fail, tip and error need
 * implementing.
 */
package app.reward;

import com.lucky.coin.sdk.RewardManager;

/** Stand-in for the reward SDK's ad callbacks (see com.lucky.coin.sdk.RewardManager). */
public interface RewardAdListener {
    default void onAdRequest(String adSource) {
    }

    default void onAdLoaded(String sid) {
    }

    default void onAdShow(RewardManager.AdInfo adInfo) {
    }

    default void onAdClick(RewardManager.AdInfo adInfo) {
    }

    default void onVideoComplete(RewardManager.AdInfo adInfo) {
    }

    default void onAdSkip(RewardManager.AdInfo adInfo) {
    }

    default void onAdClose(RewardManager.AdInfo adInfo, boolean rewardVerify, RewardManager.Reason reason) {
    }

    void onRewardVerify(RewardVerifyInfo verifyInfo, String tip, RewardManager.AdInfo adInfo);

    void onRewardFail(ApiError errorInfo, RewardManager.AdInfo adInfo);

    void onShowTip(String content);

    void onAdError(String content);
}
