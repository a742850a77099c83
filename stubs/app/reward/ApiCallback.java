package app.reward;

/** Stand-in for the reward SDK's server callback (see com.lucky.coin.sdk.RewardManager). */
public interface ApiCallback<T> {
    void onError(ApiError error);

    void onSuccess(T result);

    void onRawData(String data);
}
