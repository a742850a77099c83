/*
 * Wraps one ad request on a SyncFLAdLoader as a Runnable, where run either loads and shows the ad
 * into a given activity and container or only loads it, depending on which constructor was used.
 * In show mode the task registers itself on the loader's lifecycle owner. As an Observable, it
 * then notifies its observers on every lifecycle event, and callers can read getState. The
 * load-only constructor never registers, so such a task produces no notifications.
 */
package com.ad;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;
import java.util.Observable;

import app.reward.AdError;
import app.reward.AdViewBinder;

public class AdTask extends Observable implements Runnable, LifecycleObserver {
    private static final String TAG = "AdTask";
    private SyncFLAdLoader loader;
    private boolean isLoadAndShow;
    private WeakReference<Activity> activityRef;
    private WeakReference<ViewGroup> adViewParent;
    private AdViewBinder adViewBinding;

    /**
     * 加载并显示广告
     *
     * @param loader        同步广告加载器
     * @param activity      广告显示在那个activity上
     * @param adViewParent  广告视图容器
     * @param adViewBinding 广告视图绑定
     */
    public AdTask(@NonNull SyncFLAdLoader loader, Activity activity, ViewGroup adViewParent, @Nullable AdViewBinder adViewBinding) {
        this.loader = loader;
        // Weak references keep a queued task from holding the activity alive, also through the
        // parent view's context. If either is collected before run, the loader gets an error instead.
        this.activityRef = new WeakReference<>(activity);
        this.adViewParent = new WeakReference<>(adViewParent);
        this.adViewBinding = adViewBinding;
        this.isLoadAndShow = true;
        // Registration happens only here. A null owner leaves the task without notifications, and
        // getState then reports DESTROYED.
        LifecycleOwner lifecycleOwner = loader.getLifecycleOwner();
        if (lifecycleOwner != null)
            lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 仅加载广告
     *
     * @param loader 同步广告加载器
     */
    public AdTask(@NonNull SyncFLAdLoader loader) {
        this.loader = loader;
        this.isLoadAndShow = false;
    }

    public SyncFLAdLoader getLoader() {
        return loader;
    }

    /**
     * Returns the owner's current state. With no owner it returns DESTROYED, so an ownerless task
     * reads as already destroyed.
     */
    public Lifecycle.State getState() {
        LifecycleOwner lifecycleOwner = loader.getLifecycleOwner();
        if (lifecycleOwner != null)
            return lifecycleOwner.getLifecycle().getCurrentState();
        else return Lifecycle.State.DESTROYED;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny() {
        // setChanged must come first, because Observable skips notifyObservers when no change has
        // been marked.
        setChanged();
        notifyObservers();
    }

    @Override
    public void run() {
        if (isLoadAndShow) {
            Activity activity = activityRef.get();
            ViewGroup parent = adViewParent.get();
            if (activity != null && parent != null)
                loader.loadAndShow(activity, parent, adViewBinding);
            else loader.onLoadError(new AdError("load ad with null activity in adTask"));
        } else {
            loader.load();
        }
    }

    @Override
    public String toString() {
        // The hash is printed in hex, giving a form like AdTask@1b6d3586{loader=...,
        // isLoadAndShow=true}.
        return getClass().getSimpleName() + "@" + Integer.toString(hashCode(), 16) + "{loader=" + loader + ", isLoadAndShow=" + isLoadAndShow + '}';
    }
}
