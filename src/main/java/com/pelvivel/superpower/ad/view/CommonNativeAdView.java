/*
 * Inflates a native-ad layout into this ConstraintLayout and exposes its child views through
 * NativeAdViewContract getters: the icon, title, description, call-to-action button, logo, image
 * flipper and video container. Every constructor calls init right after super, and init binds all
 * seven fields once, so the getters keep returning the same instances. After the first layout pass
 * the media frame's height is set to 16:9 of its measured width. Clicks are registered on the
 * whole root and the button, while the creative list holds only the button.
 */
package com.pelvivel.superpower.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gold.llb.flow.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.reward.ViewHelper;
import app.reward.NativeAdViewContract;

/**
 * 通用广告样式
 */
public class CommonNativeAdView extends ConstraintLayout implements NativeAdViewContract {

    /**
     * Bound in init with findViewById on the inflated layout; a field stays null if the layout has
     * no view with that id.
     */
    private AppCompatImageView ivIcon;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvDesc;
    private Button mbButton;
    private ViewGroup videoContainer;
    private ViewFlipper mImages;
    private ImageView adLogoView;
    /**
     * Each constructor runs super first, so this view exists as the parent before init inflates
     * its children into it.
     */
    public CommonNativeAdView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }

    public CommonNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The AppCompat light theme wrapper gives the inflated widgets that theme's attributes
        // whatever the caller's theme is; attachToRoot true puts the layout's views directly under
        // this view.
        LayoutInflater.from(new ContextThemeWrapper(context, com.kwad.sdk.R.style.Theme_AppCompat_Light))
                .inflate(getAdLayoutId(), this, true);

        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        mbButton = findViewById(R.id.mb_button);
        videoContainer = findViewById(R.id.video_container);
        mImages = findViewById(R.id.images);
        adLogoView = findViewById(R.id.ad_logo);

        FrameLayout adFrameLayout = findViewById(R.id.ad_media_layout);

        // Deferred until layout because getWidth is 0 before then; e.g. a width of 1080 px gives
        // 1080 * 9 / 16 = 607 px, with integer division dropping the .5.
        ViewHelper.runWhenLaidOut(adFrameLayout, () -> {
            ViewGroup.LayoutParams layoutParams = adFrameLayout.getLayoutParams();
            layoutParams.height = adFrameLayout.getWidth() * 9 / 16;
            adFrameLayout.setLayoutParams(layoutParams);
        });

        // Set after inflation, so this background belongs to the root itself, behind every
        // inflated child.
        setBackgroundResource(R.drawable.shape_lock_screen_render_bg);
    }


    @Override
    public int getAdLayoutId() {
        return R.layout.common_native_ad_view;
    }

    @Override
    public ViewFlipper getImagesLayout() {
        return mImages;
    }

    @Override
    public ImageView getIconView() {
        return ivIcon;
    }

    @Override
    public TextView getTitleView() {
        return tvTitle;
    }

    @Override
    public TextView getDescriptionView() {
        return tvDesc;
    }

    @Override
    public TextView getCallToActionView() {
        return mbButton;
    }

    @Override
    public ImageView getSdkLogoView() {
        return adLogoView;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    public List<View> getCreativeViews() {
        return Collections.singletonList(mbButton);
    }

    @Override
    public ViewGroup getAdRootView() {
        return this;
    }

    @Override
    public List<View> getClickViews() {
        // Arrays.asList returns a fixed-size list, so callers can't add or remove entries; listing
        // the root makes a tap anywhere on the card a click, not only a tap on the button.
        return Arrays.asList(this, mbButton);
    }
}
