package app.looping

import android.view.View
import android.widget.FrameLayout
import app.ads.image.NativeAdViewHolder
import app.ui.ads.AdContainer
import app.ui.ads.AdUtils

/** Native ads in a plain container of a screen. */
object NativeAdLoader {
    /**
     * Loads a native ad of [adUnitId] and shows it in [container], laid out with [adLayoutRes]; the
     * container hides when ads are off or none loads. [flags] and [mask] are the ad layer's defaults.
     */
    @JvmStatic
    fun loadNativeAd(container: FrameLayout, adUnitId: String, flags: Int, adLayoutRes: Int, mask: Int) {
        if (!AdUtils.isAdsEnabled()) {
            container.visibility = View.GONE
            return
        }
        val slot = AdUtils.buildNativeAd(NativeAdViewHolder(container.context, adLayoutRes))
        ads.mediation.NativeAdLoader.load(container.context, adUnitId, AdContainer(container, 1, slot))
    }
}
