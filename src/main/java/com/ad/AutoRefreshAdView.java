/*
 * Hosts ad views in a FrameLayout that keeps at most two children: a newly added ad starts
 * transparent next to the one already there, and refreshAndAnimate slides both with translate
 * animations and then drops the extra child. Refresh settings (an interval in seconds, a remaining
 * count and an on/off flag) come from AdRefreshConfigs, looked up through AdSidRegistry by sid.
 * They are reread whenever refreshInterval has been reset to zero. Gaining window focus runs
 * refreshAndAnimate, while losing focus or hiding clears pending messages on refreshHandler. Each
 * delivered message only decrements the remaining count and copies the used count into CpuAdData.
 */
package com.ad;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import app.reward.AdRefreshConfigs;
import app.reward.AdSidRegistry;
import app.reward.CpuAdData;
import app.reward.LogUtil;

public class AutoRefreshAdView extends FrameLayout {
    public static final String TAG = "AdLoadHelper+" + AutoRefreshAdView.class.getSimpleName();
    public ViewGroup currentAdView;
    public ViewGroup pendingAdView;

    /**
     * 动画
     */
    public Animation hideAnimation, showAnimation;

    public boolean windowFocused;
    public String sid;
    /**
     * Zero means the config has not been read yet, and loadRefreshConfig only fills the settings
     * while this is zero.
     */
    public int refreshInterval; //s
    public boolean refreshEnabled;
    /**
     * refreshAndAnimate goes past its gates only while this is 0.
     */
    public int newState;
    public String adType;
    public int position;
    /**
     * 刷新总次数
     */
    public int totalRefreshCount;
    /**
     * 刷新剩余次数
     */
    public int remainingRefreshCount;


    public IBasicCPUData basicCpuData;

    @Override
    public void addView(View view, int index) {
        LogUtil.d(TAG, "refreshAndAnimator addView:" + sid);
        // Older children are removed from the front until one remains, so after the add there are
        // at most two. The new view stays at alpha 0 until refreshAndAnimate or its cleanup makes
        // a child opaque, and the first child ever added stays opaque.
        if (getChildCount() >= 1) {
            view.setAlpha(0);
            while (getChildCount() >= 2) removeViewAt(0);
        }
        super.addView(view, index);
    }

    public String getAdType() {
        return adType;
    }

    public ViewGroup getAdView() {
        // Cached after the first call. Child 0 is cast to ViewGroup, and with no children a fresh
        // FrameLayout is returned that is never added to this view.
        if (currentAdView == null) {
            View view = getChildAt(0);
            if (view != null) currentAdView = (ViewGroup) view;
            else currentAdView = new FrameLayout(getContext());
        }
        return currentAdView;
    }

    public IBasicCPUData getIBasicCPUData() {
        return basicCpuData;
    }

    public int getNewState() {
        return newState;
    }

    public int getRefreshCounts() {
        // Refreshes used so far, e.g. a total of 5 with 3 remaining gives 2.
        return totalRefreshCount - remainingRefreshCount;
    }

    public String getSid() {
        return sid;
    }

    public int getVisiblePercent() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        int h = getHeight();
        // Avoids division by zero before layout. For example, 50 px visible of a 200 px height
        // gives 25.
        if (h == 0) h = 1;
        return 100 * rect.height() / h;
    }

    public AutoRefreshAdView(@NonNull Context context) {
        this(context, null);
    }

    public AutoRefreshAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRefreshAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimations();
    }

    /**
     * The null checks keep existing instances on repeated calls. Both animations run for 1500 ms,
     * and fillAfter holds the end offset once they finish.
     */
    public final void initAnimations() {
        if (showAnimation == null) {
            ///在x轴上从-1倍自身宽开始移动到自身的位置
            showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF
                    , 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            showAnimation.setDuration(1500);
            showAnimation.setFillAfter(true);
        }
        if (hideAnimation == null) {
            ///在x轴上从自身的位置移动到1倍自身宽开始的的位置
            hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF
                    , 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            hideAnimation.setDuration(1500);
            hideAnimation.setFillAfter(true);
        }
    }

    public void refreshAndAnimate() {
        final View child = getChildAt(0);
        if (child == null) return;
        // The visibility listener call and the AD_SHOW tag apply to any existing child, before the
        // refresh gates below.
        notifyVisibleChange();
        child.setTag(AdState.AD_SHOW);
        // Refreshing needs a sid, refresh enabled in the config, newState 0 and the view actually
        // shown; otherwise nothing is scheduled.
        if (TextUtils.isEmpty(sid)) return;
        if (!refreshEnabled) return;
        if (getNewState() != 0) return;
        if (!isShown()) return;
        if (getChildCount() >= 2) {
            currentAdView = (ViewGroup) getChildAt(0);
            pendingAdView = (ViewGroup) getChildAt(1);
            // An empty container cannot be animated, so empty ones are removed, the remaining
            // child is made opaque and only the next message is scheduled.
            if (currentAdView.getChildCount() == 0 || pendingAdView.getChildCount() == 0) {
                if (currentAdView.getChildCount() == 0) removeView(currentAdView);
                if (pendingAdView.getChildCount() == 0) removeView(pendingAdView);
                if (getChildCount() > 0) getChildAt(0).setAlpha(1f);
                sendRefreshMessage();
                return;
            }
            hideAnimation.reset();
            showAnimation.reset();
            // Child 0 slides in from the left and child 1 slides out to the right. The listener
            // makes child 0 opaque at the start and removes every child after index 0 at the end,
            // leaving one.
            currentAdView.startAnimation(showAnimation);
            pendingAdView.startAnimation(hideAnimation);
            showAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    currentAdView.setAlpha(1f);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LogUtil.d(TAG, "refreshAndAnimator onAnimationEnd:" + getSid());
                    while (getChildCount() > 1) {
                        View view = getChildAt(1);
                        if (view != null) removeView(view);
                    }
                    // The next message is queued only after the animation has ended.
                    sendRefreshMessage();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else sendRefreshMessage();
    }

    public void resetRefresh() {
        LogUtil.d(TAG, "reset: getChildCount:" + getChildCount() + "," + getSid());
        // Zeroing refreshInterval forces loadRefreshConfig to reread the config, which also
        // restores remainingRefreshCount to the maximum.
        refreshInterval = 0;
        loadRefreshConfig();
        if (refreshHandler != null) {
            // removeCallbacksAndMessages(null) clears every pending message and runnable on this
            // handler.
            refreshHandler.removeCallbacks(null);
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }

    public Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Returning false lets Handler fall through to its own handleMessage. This callback
            // only counts the refresh.
            remainingRefreshCount--;
            if (basicCpuData instanceof CpuAdData) {
                ((CpuAdData) basicCpuData).refreshCounts = getRefreshCounts();
            }
            LogUtil.d(TAG, "refresh times is :" + remainingRefreshCount + "--> postion:" + position);
            return false;
        }
    });

    //发送刷新请求
    public final void sendRefreshMessage() {
        LogUtil.d(TAG, "sendRefreshMassage:" + getSid() + "mAdRefreshMaxTimes:" + remainingRefreshCount);
        // Scheduling stops once the count reaches zero. The delay is seconds times 1000, e.g. an
        // interval of 30 gives 30000 ms.
        if (remainingRefreshCount > 0) {
            if (refreshHandler != null) {
                refreshHandler.sendEmptyMessageDelayed(0, refreshInterval * 1000);
            }
        }
    }

    public final void loadRefreshConfig() {
        if (!TextUtils.isEmpty(sid)&&refreshInterval==0) {
            // The config is read only when a sid is set and no interval has been loaded, and a
            // null config leaves every setting unchanged.
            AdRefreshConfigs.Config config = AdRefreshConfigs.get(AdSidRegistry.sidMap.get(sid));
            if (config != null) {
                refreshInterval = config.refreshInterval;
                remainingRefreshCount = totalRefreshCount = config.refreshMaxTimes;
                refreshEnabled = config.autoRefresh;
                // The values are copied out before recycle, so config must not be used after this
                // call.
                config.recycle();
            }
        }
    }

    public VisibilityListener visibilityListener;


    public void notifyVisibleChange() {
        if (visibilityListener != null) visibilityListener.onVisibleChanged();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (hideAnimation != null) hideAnimation.cancel();
        if (showAnimation != null) showAnimation.cancel();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Any visibility change rereads the config and resets the remaining count. Pending
        // messages are cleared only when the view is not VISIBLE.
        refreshInterval = 0;
        loadRefreshConfig();
        if (visibility != VISIBLE) {
            if (refreshHandler != null) {
                refreshHandler.removeCallbacks(null);
                refreshHandler.removeCallbacksAndMessages(null);
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (TextUtils.isEmpty(sid)) return;
        if (hasWindowFocus) {
            // windowFocused holds the previous state, so only a change from unfocused to focused
            // triggers refreshAndAnimate.
            if (!windowFocused) {
                LogUtil.d(TAG, "onWindowFocusChanged hasWindowFocus: " + hasWindowFocus);
                refreshAndAnimate();
            }
        } else {
            LogUtil.d(TAG, "onWindowFocusChanged hasWindowFocus : " + hasWindowFocus);
            if (refreshHandler != null) {
                refreshHandler.removeCallbacks(null);
                refreshHandler.removeCallbacksAndMessages(null);
            }
        }
        windowFocused = hasWindowFocus;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setIBasicCPUData(IBasicCPUData iBasicCPUData) {
        this.basicCpuData = iBasicCPUData;
    }

    public void setNewsInfo(boolean newsInfo) {
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    public void setOnLineVisibleChangeListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public interface VisibilityListener {
        void onVisibleChanged();
    }

    public enum AdState {
        AD_LOAD, AD_SHOW
    }
}
