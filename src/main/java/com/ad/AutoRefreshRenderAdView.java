/*
 * Drives periodic refreshes of a rendered ad through a main-thread Handler: each due message calls
 * RefreshListener.onRefresh(true) and schedules the next one after refreshIntervalMillis. bindAd
 * supplies the activity and the config. Attaching to a window fires onRefresh(false) and starts
 * the timer. Detaching, hiding or losing focus removes the pending message, and showing or
 * regaining focus restarts it. While the view is hidden, off-screen, unfocused or the screen is
 * off, a due message is postponed by one interval instead of refreshing.
 */
package com.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.reward.AdRefreshConfigs;
import app.reward.ScreenUtil;

public class AutoRefreshRenderAdView extends FrameLayout {
    private static final String TAG = "AdLoadHelper-" + AutoRefreshRenderAdView.class.getSimpleName();

    public boolean refreshEnabled = false;
    public long refreshIntervalMillis = 3000; // 默认3秒（单位ms）
    public int refreshCount = 0;
    public long lastRefreshTime = 0;

    public WeakReference<Activity> activityRef;
    public RefreshListener refreshListener;
    public AtomicBoolean sizeReady = new AtomicBoolean(false);
    public final Handler refreshHandler;
    /**
     * Used as the message what, so hasMessages and stopRefresh only touch this view's refresh
     * messages.
     */
    public final int refreshMessageId;


    public AutoRefreshRenderAdView(@NonNull Context context) {
        this(context, null);
    }

    public AutoRefreshRenderAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRefreshRenderAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Seconds since the epoch, cast to int.
        refreshMessageId = (int) (System.currentTimeMillis() / 1000);
        refreshHandler = new RefreshHandler(this);
    }

    /**
     * 获取当前视图可视区域占比
     */
    public int getVisiblePercent() {
        Rect rect = new Rect();
        // A false result means nothing is visible, so the rect is emptied rather than used.
        if (!getLocalVisibleRect(rect)) rect.setEmpty();
        int h = getHeight();
        if (h == 0) h = 1;
        // For example, 120 px visible of a 240 px height gives 50. A zero height is replaced by 1
        // to avoid division by zero.
        return 100 * rect.height() / h;
    }

    public boolean isViewVisible() {
        Rect rect = new Rect();
        if (!getLocalVisibleRect(rect)) rect.setEmpty();
        return rect.bottom > 0 && getHeight() > 0;
    }

    /**
     * 执行刷新动作
     */
    public final void doRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(true);
        }
        // The count rises by one per timed refresh, starting from the value 1 set on attach.
        refreshCount++;
    }

    /**
     * 启动定时任务
     */
    public final void scheduleRefresh(long delayMillis) {
        refreshHandler.sendEmptyMessageDelayed(refreshMessageId, delayMillis);
        // The timestamp marks when the message was scheduled, and startRefresh uses it to resume
        // only the unexpired part of the interval.
        lastRefreshTime = System.currentTimeMillis();
    }

    /**
     * 设置刷新参数
     */
    public void bindAd(Activity activity, AdRefreshConfigs.Config config) {
        this.activityRef = new WeakReference<>(activity);
        this.refreshEnabled = config.autoRefresh;
        // The long cast keeps seconds times 1000 from overflowing int, e.g. 30 becomes 30000.
        this.refreshIntervalMillis = ((long) config.refreshInterval) * 1000;
    }

    public void startRefresh() {
        if (refreshHandler == null) return;
        // Keeps at most one pending message, so a repeated start is ignored.
        if (refreshHandler.hasMessages(refreshMessageId)) return;

        final long elapsedMillis = System.currentTimeMillis() - lastRefreshTime;
        // For example, a 3000 ms interval with 1000 ms elapsed schedules 2000 ms. Handler treats a
        // negative delay as zero, so an overdue refresh fires at once.
        scheduleRefresh(refreshIntervalMillis - elapsedMillis);
    }

    public void stopRefresh() {
        if (refreshHandler != null)
            refreshHandler.removeMessages(refreshMessageId);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is used without a null check, so setOnRefreshListener must be called before
        // the view is attached.
        refreshListener.onRefresh(false);
        lastRefreshTime = System.currentTimeMillis();
        // Resetting the count and the timestamp here makes the first timed refresh wait a full
        // interval.
        refreshCount = 1;
        startRefresh();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRefresh();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Becomes true once, at the first positive height, and is never set back.
        if (!sizeReady.get() && getHeight() > 0)
            sizeReady.set(true);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (visibility != VISIBLE) {
            if (refreshHandler != null) stopRefresh();
        } else {
            // changedView may be an ancestor, so this view's own visibility is checked as well.
            if (getVisibility() == VISIBLE && refreshHandler != null) {
                startRefresh();
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            startRefresh();
        } else {
            stopRefresh();
        }

    }

    /**
     * Handler消息处理
     */
    public static class RefreshHandler extends Handler {
        /**
         * A static class with a weak reference keeps queued messages from holding the view alive.
         */
        public final WeakReference<AutoRefreshRenderAdView> viewRef;

        public RefreshHandler(AutoRefreshRenderAdView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final AutoRefreshRenderAdView adView = viewRef.get();
            if (adView == null) return;

            // With refresh disabled, the chain ends once the size is known and a refresh has been
            // counted. Before that the message still proceeds.
            if (!adView.refreshEnabled
                    && adView.sizeReady.get()
                    && adView.refreshCount > 0)
                return;

            // A missing, collected, finishing or destroyed activity ends the chain without
            // rescheduling.
            if (adView.activityRef == null) return;
            final Activity activity = adView.activityRef.get();
            if (activity == null) return;
            if (activity.isFinishing() || activity.isDestroyed()) return;

            // Any of these conditions postpones the message by a full interval instead of
            // refreshing, so a hidden view keeps checking once per interval until it is shown.
            if (adView.getVisibility() != VISIBLE
                    || !ScreenUtil.isScreenOn(adView.getContext())
                    || (!adView.isViewVisible()
                    && adView.sizeReady.get()
                    && adView.refreshCount > 0)
                    || (!adView.hasWindowFocus() && adView.refreshCount > 0)) {
                adView.scheduleRefresh(adView.refreshIntervalMillis);
                return;
            }

            if (msg.what == adView.refreshMessageId) {
                // The next message is queued before the refresh runs.
                adView.scheduleRefresh(adView.refreshIntervalMillis);
                adView.doRefresh();
            }
        }
    }


    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        void onRefresh(boolean doRefresh);
    }
}
