package com.fun.ad.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the FunAd SDK's ad factory (see FunAdSdk): loading an ad slot (sid) makes an ad
 * ready at once; a native ad is taken for the app to show, a reward video is shown over the
 * activity as a plain view with the word "Ad" and closed again.
 */
public final class FunAdFactory {
    private final Map<String, FunNativeAd> ready = new HashMap<>();

    public synchronized void loadAd(Context context, String sid) {
        if (!ready.containsKey(sid)) ready.put(sid, new FunNativeAd(sid));
    }

    public synchronized boolean isAdReady(String sid) {
        return ready.containsKey(sid);
    }

    /** The ready ad of that slot, taken out of the cache, or null when none was loaded. */
    public synchronized FunNativeAd getNativeAd(String sid) {
        return ready.remove(sid);
    }

    /** Shows the slot's reward video: shown, rewarded and closed, in that order, at once. */
    public void showAd(Activity activity, String sid, FunAdInteractionListener listener) {
        loadAd(activity, sid);
        FunNativeAd ad = getNativeAd(sid);
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView view = new TextView(activity);
        view.setText(ad.getTitle());
        view.setGravity(Gravity.CENTER);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(sid);
        listener.onRewardedVideo(sid);
        content.removeView(view);
        listener.onAdClose(sid);
    }
}
