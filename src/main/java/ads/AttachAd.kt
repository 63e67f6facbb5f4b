package ads

import android.view.View
import android.widget.FrameLayout
import app.ads.nativead.NativeAdBinder
import app.ui.ads.AdUtils

/**
 * Shows a native ad of [adUnitId] in this container: laid out with [layoutId] when [adType] is 0,
 * else with the ad layer's template [adType] (see AdHelpers.getNativeTemplateLayout). With ads off
 * (premium) the container is hidden and nothing loads.
 */
fun FrameLayout.attachAd(adUnitId: String, layoutId: Int = 0, adType: Int = 0) {
    if (!AdUtils.isAdsEnabled()) {
        visibility = View.GONE
        return
    }
    ads.mediation.NativeAdLoader.load(context, adUnitId, NativeAdBinder(this, adType, layoutId))
}
