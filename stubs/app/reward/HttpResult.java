package app.reward;

/** Stand-in for the reward server's parsed answer (see com.lucky.coin.sdk.RewardManager). */
public final class HttpResult {
    public final String body;

    public HttpResult(String body) {
        this.body = body;
    }
}
