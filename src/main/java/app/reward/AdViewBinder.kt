package app.reward

import android.content.Context

/** Which native ad view an ad is shown in. */
class AdViewBinder(private val createView: (Context) -> NativeAdViewContract) {
    fun create(context: Context): NativeAdViewContract = createView(context)
}
