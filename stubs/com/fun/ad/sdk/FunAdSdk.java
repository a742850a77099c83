package com.fun.ad.sdk;

/**
 * Stand-in for the FunAd ad SDK, which is not to be had here: no network, no ad server. An ad
 * "loads" at once and "shows" as a plain view with a word on it. See FunAdFactory.
 */
public final class FunAdSdk {
    private static final FunAdFactory FACTORY = new FunAdFactory();

    private FunAdSdk() {
    }

    public static FunAdFactory getAdFactory() {
        return FACTORY;
    }
}
