package com.pelvivel.superpower.app;

import android.app.Application;

import app.reward.LogUtil;
import app.reward.SettingManager;

public class SuperPowerApplication extends Application {
    private static final String TAG = "SuperPowerApplication";
    private static SuperPowerApplication application;

    public static SuperPowerApplication getApplication() {
        return application;
    }

    /**
     * Whether the current pair of policy addresses is in force. No other pair is configured in
     * this build, so it always is.
     */
    public static boolean usesCurrentPolicyUrls() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppProcessLifecycleOwner.get().getLifecycle().addObserver(AppLifecycleManager.getInstance());
    }

    /**
     * Runs after the IBU status is switched; nothing else depends on it here, so it records the
     * new status.
     */
    public void onIbuStatusChanged() {
        LogUtil.d(TAG, "ibu status: " + SettingManager.getIbuStatus());
    }
}
