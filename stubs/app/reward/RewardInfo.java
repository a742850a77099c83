package app.reward;

/** Stand-in for the reward server's record of one reward (see com.lucky.coin.sdk.RewardManager). */
public final class RewardInfo {
    public final long id;
    public final long count;

    public RewardInfo(long id, long count) {
        this.id = id;
        this.count = count;
    }
}
