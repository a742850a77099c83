package app.reward;

import com.lucky.coin.sdk.RewardManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the reward server (see com.lucky.coin.sdk.RewardManager): answers any request with
 * the rewards the SDK stand-in granted, as JSON, or with an ApiError while it granted none.
 */
public final class HttpRequester {
    private HttpRequester() {
    }

    public static void request(RequestOption option, ApiCallback<HttpResult> callback) {
        List<RewardManager.AdInfo> granted = RewardManager.getInstance().getGranted();
        if (granted.isEmpty()) {
            callback.onError(RewardManager.unknown(option.path));
            return;
        }
        String body;
        try {
            body = new JSONObject()
                    .put("rewardCount", granted.size() * RewardManager.REWARD_PER_AD)
                    .put("rewardTimes", granted.size())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onSuccess(new HttpResult(body));
        callback.onRawData(body);
    }
}
