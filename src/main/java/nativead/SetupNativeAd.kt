package nativead

import android.widget.FrameLayout
import app.ads.loadNativeAd

/** Shows a native ad of [adUnitId] in this container, laid out with [layoutRes] (hidden when ads are off). */
fun FrameLayout.setupNativeAd(adUnitId: String, layoutRes: Int) = loadNativeAd(adUnitId, layoutRes)
