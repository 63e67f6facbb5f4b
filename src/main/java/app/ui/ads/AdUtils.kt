package app.ui.ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.layout.NativeAd2
import ads.mediation.BannerAdView
import app.ads.image.NativeAdViewHolder
import app.appopen.OpenAdController
import app.preload.AdPreloader
import com.bumptech.glide.j0
import com.eliteantivirus.booster.applock.R
import com.garterix.ads.mediation.adapter.BannerSize2
import kotlinx.coroutines.flow.MutableStateFlow

object AdUtils {
    /**
     * Starts false, so no banner loads until a premium state of false is mapped into this flow.
     */
    @JvmField
    val adsEnabled = MutableStateFlow(false)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Rounds to the nearest pixel. For example, 10dp at density 2.625 gives 26.25 + 0.5 = 26.75,
        // which becomes 26.
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun loadBanner(frameLayout: FrameLayout, adUnitId: String) {
        // When ads are off, the layout is left untouched and no loading view is added.
        if (!isAdsEnabled()) return
        val context = frameLayout.context
        val loadingView = LayoutInflater.from(context).inflate(R.layout.banner_loading_item, frameLayout, false)
        frameLayout.j0(loadingView)
        val adView = BannerAdView(context).apply {
            this.setAdUnitId(adUnitId)
            this.setAdSize(BannerSize2.ADAPTIVE)
            // Type 0 makes the listener put the banner into frameLayout on load and hide the banner on
            // failure.
            this.setAdListener(BannerAdListener(frameLayout, this, 0))
        }
        adView.loadAd(null)
    }

    @JvmStatic
    fun isAdsEnabled(): Boolean = adsEnabled.value

    /**
     * Ads turned off (premium) drop every ad kept loaded; turned on again, loading starts anew.
     */
    @JvmStatic
    fun onAdsEnabledChanged(isEnabled: Boolean) {
        AdPreloader.instance.isPremium = !isEnabled
        if (!isEnabled) AdPreloader.instance.release()
        OpenAdController.instance?.isPremium = !isEnabled
    }

    // Read as a property by some screens.
    @get:JvmName("adsEnabledNow")
    val isAdsEnabled: Boolean
        get() = adsEnabled.value

    @JvmStatic
    fun buildNativeAd(nativeAdViewHolder: NativeAdViewHolder): NativeAd2 {
        nativeAdViewHolder.apply {
            findHeadlineView(R.id.ad_matrix_native_headline)
            findBodyView(R.id.ad_matrix_native_body)
            findMainMediaView(R.id.ad_matrix_native_icon)
            findIconMediaView(R.id.ad_matrix_native_media_container)
            findCtaButton(R.id.ad_matrix_native_call_to_action)
            findAdvertiserView(R.id.ad_matrix_native_sponsored_layout)
        }
        return nativeAdViewHolder.buildNativeAd()
    }

    @JvmStatic
    fun addLifecycleObserver(adapter: LifecycleObserver, lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(adapter)
    }
}
