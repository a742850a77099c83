package app.reward

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

/** A native ad view: its layout and the parts an ad fills. */
interface NativeAdViewContract {
    fun getAdLayoutId(): Int

    fun getImagesLayout(): ViewFlipper

    fun getIconView(): ImageView

    fun getTitleView(): TextView

    fun getDescriptionView(): TextView

    fun getCallToActionView(): TextView

    fun getSdkLogoView(): ImageView

    fun getVideoContainer(): ViewGroup

    fun getAdRootView(): ViewGroup

    fun getClickViews(): List<View>
}
