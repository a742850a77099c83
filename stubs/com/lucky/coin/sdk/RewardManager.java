package com.lucky.coin.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.reward.ApiError;
import app.reward.RewardAdListener;
import app.reward.RewardVerifyInfo;

/**
 * Stand-in for the Lucky Coin reward SDK, which is not to be had here: no network, no ad, no
 * server. A reward video "plays" at once on the main thread (request, load, show, reward verified,
 * close) and grants REWARD_PER_AD coins, which it records for the server stand-ins
 * (app.reward.LuckyCoinManager, app.reward.HttpRequester) to answer from.
 */
public final class RewardManager {
    public static final long REWARD_PER_AD = 100;
    private static final RewardManager INSTANCE = new RewardManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AdInfo> granted = new ArrayList<>();

    public static RewardManager getInstance() {
        return INSTANCE;
    }

    public void showRewardVideo(Activity activity, RewardConfig config, RewardAdListener listener) {
        mainHandler.post(() -> play(config, listener));
    }

    public void showRewardVideoLite(Activity activity, RewardConfig config, RewardAdListener listener) {
        mainHandler.post(() -> play(config, listener));
    }

    /** The ads that granted a reward, oldest first. */
    public synchronized List<AdInfo> getGranted() {
        return new ArrayList<>(granted);
    }

    private void play(RewardConfig config, RewardAdListener listener) {
        AdInfo info;
        synchronized (this) {
            info = new AdInfo(granted.size() + 1, config.taskName, "reward-" + (granted.size() + 1));
            granted.add(info);
        }
        listener.onAdRequest(config.adId);
        listener.onAdLoaded(config.adId);
        listener.onAdShow(info);
        RewardVerifyInfo verifyInfo = new RewardVerifyInfo();
        verifyInfo.mRewardCount = REWARD_PER_AD;
        verifyInfo.mRewardTimes = (int) info.id;
        verifyInfo.mRewardInfo = info.keyValue;
        verifyInfo.mRewardCallbackInfo = config.adId;
        verifyInfo.channelValue = "stand-in";
        listener.onRewardVerify(verifyInfo, "+" + REWARD_PER_AD, info);
        listener.onAdClose(info, true, Reason.CLOSED);
    }

    public static final class RewardConfig {
        final String adId;
        final String taskName;

        public RewardConfig(String adId, int waitSeconds, String taskName, ArrayList<String> adSources,
                            ArrayList<String> extras, ArrayList<String> channels) {
            this.adId = adId;
            this.taskName = taskName;
        }
    }

    public static final class AdInfo {
        public final long id;
        public final String posName;
        public final String keyValue;

        AdInfo(long id, String posName, String keyValue) {
            this.id = id;
            this.posName = posName;
            this.keyValue = keyValue;
        }
    }

    public enum Reason {
        CLOSED
    }

    /** An error as the reward server would give it. */
    public static ApiError unknown(String what) {
        return new ApiError("404", "unknown: " + what);
    }
}
