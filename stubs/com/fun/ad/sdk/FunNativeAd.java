package com.fun.ad.sdk;

/** Stand-in for a FunAd SDK native ad (see FunAdSdk): plain words for the app's ad view. */
public final class FunNativeAd {
    private final String sid;

    FunNativeAd(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Sample ad of slot " + sid;
    }

    public String getCallToAction() {
        return "Open";
    }
}
