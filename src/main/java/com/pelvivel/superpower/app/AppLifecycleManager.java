/*
 * Keeps one shared lifecycle observer that records when the app last entered the background and
 * answers foreground queries. onStop stores the wall-clock time that getEnterBackgroundTime
 * returns, or 0 before any stop. isForeground asks the process lifecycle owner for at least
 * STARTED, and isForegroundResume for at least RESUMED. Because the class implements both observer
 * interfaces, each event reaches the matching callback and onStateChanged.
 */
package com.pelvivel.superpower.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.reward.LogUtil;
import app.reward.StringUtil;

public class AppLifecycleManager implements DefaultLifecycleObserver, LifecycleEventObserver {

    /**
     * Created eagerly when the class loads; getInstance returns this same object every time.
     */
    private static final AppLifecycleManager instance = new AppLifecycleManager();
    //最近一次进入后台的时间
    private long enterBackgroundTime = 0;

    public static AppLifecycleManager getInstance() {
        return instance;
    }

    public long getEnterBackgroundTime() {
        return enterBackgroundTime;
    }

    public boolean isForeground() {
        // A started but paused app is true here and false in isForegroundResume.
        return AppProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isForegroundResume() {
        return AppProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Logs every event's name, e.g. ON_STOP, after a decoded prefix.
        LogUtil.d(StringUtil.decode(""), StringUtil.decode("") + event.name());
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // Overwritten on every stop and never cleared on start, so it keeps only the latest
        // background entry.
        enterBackgroundTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

}
