package app.reward;

import com.lucky.coin.sdk.RewardManager;

import java.util.List;

/**
 * Stand-in for the reward server's client (see com.lucky.coin.sdk.RewardManager): answers from the
 * rewards the SDK stand-in granted, or with an ApiError for what it does not know.
 */
public final class LuckyCoinManager {
    private static final LuckyCoinManager INSTANCE = new LuckyCoinManager();

    public static LuckyCoinManager getInstance() {
        return INSTANCE;
    }

    public void fetchUserInfo(ApiCallback<UserInfo> callback) {
        List<RewardManager.AdInfo> granted = RewardManager.getInstance().getGranted();
        callback.onSuccess(new UserInfo(granted.size() * RewardManager.REWARD_PER_AD, granted.size()));
    }

    /** Whether the ad of that key was rewarded. */
    public void fetchBoolean(String key, int type, ApiCallback<Boolean> callback) {
        for (RewardManager.AdInfo info : RewardManager.getInstance().getGranted()) {
            if (info.keyValue.equals(key)) {
                callback.onSuccess(true);
                return;
            }
        }
        callback.onError(RewardManager.unknown(key));
    }

    public void fetchRewardInfo(Long rewardId, int type, ApiCallback<RewardInfo> callback) {
        for (RewardManager.AdInfo info : RewardManager.getInstance().getGranted()) {
            if (rewardId != null && info.id == rewardId) {
                callback.onSuccess(new RewardInfo(info.id, RewardManager.REWARD_PER_AD));
                return;
            }
        }
        callback.onError(RewardManager.unknown(String.valueOf(rewardId)));
    }
}
