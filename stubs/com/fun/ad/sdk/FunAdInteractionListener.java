package com.fun.ad.sdk;

/** Stand-in for the FunAd SDK's ad callbacks (see FunAdSdk). */
public interface FunAdInteractionListener {
    void onAdShow(String sid);

    void onRewardedVideo(String sid);

    void onAdClose(String sid);
}
