package app.reward;

/** Stand-in for the reward SDK's verified reward (see com.lucky.coin.sdk.RewardManager). */
public final class RewardVerifyInfo {
    public long mRewardCount;
    public int mRewardTimes;
    public String mRewardInfo;
    public String mRewardCallbackInfo;
    public String channelValue;
}
