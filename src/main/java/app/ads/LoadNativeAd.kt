package app.ads

import android.widget.FrameLayout
import app.looping.NativeAdLoader

/** Shows a native ad of [adUnitId] in this container, laid out with [layoutRes], as NativeAdLoader does. */
fun FrameLayout.loadNativeAd(adUnitId: String, layoutRes: Int) =
    NativeAdLoader.loadNativeAd(this, adUnitId, 0, layoutRes, 2)
