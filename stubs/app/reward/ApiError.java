package app.reward;

/** Stand-in for the reward SDK's server error (see com.lucky.coin.sdk.RewardManager). */
public final class ApiError {
    public final String code;
    public final String msg;

    public ApiError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
