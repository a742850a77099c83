package com.ad;

import android.app.Activity;

import com.fun.ad.sdk.FunAdInteractionListener;
import com.fun.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.app.SuperPowerApplication;

import app.reward.AdSidRegistry;
import app.reward.AdSwitch;
import app.reward.RewardAdCallback;
import app.reward.StatsReporter;

/** Preloads and shows the ad SDK's ads by their id (sid), registering each under its position. */
public final class FLAdLoader {
    private FLAdLoader() {
    }

    /** Loads the ad while the ad switch allows it. */
    public static void preloadAd(String posId, String posName, String posType, String sid) {
        if (!AdSwitch.isEnabled(sid)) return;
        AdSidRegistry.sidMap.put(sid, posName);
        FunAdSdk.getAdFactory().loadAd(SuperPowerApplication.getApplication(), sid);
    }

    /** Shows the reward ad and reports it to the callback: shown, rewarded, closed. */
    public static void showAd(Activity activity, String adId, String posId, String posName,
                              RewardAdCallback callback) {
        AdSidRegistry.sidMap.put(adId, posName);
        FunAdSdk.getAdFactory().showAd(activity, adId, new FunAdInteractionListener() {
            @Override
            public void onAdShow(String sid) {
                StatsReporter.INSTANCE.reportAdShow(sid, posId, posName, "", "");
                callback.onShow();
            }

            @Override
            public void onRewardedVideo(String sid) {
                callback.onReward();
                callback.onRewardArrived(true);
            }

            @Override
            public void onAdClose(String sid) {
                callback.onClose();
            }
        });
    }
}
