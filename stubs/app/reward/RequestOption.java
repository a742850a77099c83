package app.reward;

/** Stand-in for the reward server's request (see com.lucky.coin.sdk.RewardManager). */
public final class RequestOption {
    public String path;
}
