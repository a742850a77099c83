package com.ad;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fun.ad.sdk.FunAdFactory;
import com.fun.ad.sdk.FunAdSdk;
import com.fun.ad.sdk.FunNativeAd;
import com.pelvivel.superpower.app.SuperPowerApplication;

import app.reward.AdError;
import app.reward.AdSidRegistry;
import app.reward.AdViewBinder;
import app.reward.LogUtil;
import app.reward.NativeAdViewContract;

/**
 * One ad slot, loaded and shown at once through the ad SDK. The SDK's ad id (sid) is registered
 * under the slot's name, which its refresh config is kept under.
 */
public class SyncFLAdLoader {
    private static final String TAG = "SyncFLAdLoader";
    private final String sid;
    @Nullable
    private final LifecycleOwner lifecycleOwner;

    public SyncFLAdLoader(String slot, String sid, @Nullable LifecycleOwner lifecycleOwner) {
        this.sid = sid;
        this.lifecycleOwner = lifecycleOwner;
        AdSidRegistry.sidMap.put(sid, slot);
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void load() {
        FunAdSdk.getAdFactory().loadAd(SuperPowerApplication.getApplication(), sid);
    }

    /** Shows the slot's ad in parent, through the binder's native ad view. */
    public void loadAndShow(Activity activity, ViewGroup parent, @Nullable AdViewBinder binder) {
        if (binder == null) {
            onLoadError(new AdError("no ad view for " + sid));
            return;
        }
        FunAdFactory factory = FunAdSdk.getAdFactory();
        factory.loadAd(activity, sid);
        FunNativeAd ad = factory.getNativeAd(sid);
        NativeAdViewContract view = binder.create(activity);
        view.getTitleView().setText(ad.getTitle());
        view.getDescriptionView().setText(ad.getDescription());
        view.getCallToActionView().setText(ad.getCallToAction());
        parent.removeAllViews();
        parent.addView(view.getAdRootView());
    }

    public void onLoadError(AdError error) {
        LogUtil.d(TAG, sid + ": " + error.getMessage());
    }
}
