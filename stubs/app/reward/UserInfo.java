package app.reward;

/** Stand-in for the reward server's user (see com.lucky.coin.sdk.RewardManager): coins and rewarded ads. */
public final class UserInfo {
    public final long coins;
    public final int rewardTimes;

    public UserInfo(long coins, int rewardTimes) {
        this.coins = coins;
        this.rewardTimes = rewardTimes;
    }
}
