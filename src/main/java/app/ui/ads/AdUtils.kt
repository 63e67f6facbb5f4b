package app.ui.ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import ads.layout.NativeAd2
import ads.mediation.BannerAdView
import app.adapter2.AdAdapter
import app.ads.image.NativeAdViewHolder
import com.bumptech.glide.j0
import com.eliteantivirus.booster.applock.R
import com.garterix.ads.mediation.adapter.a_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts false, so no banner loads until a premium state of false is mapped into this flow.
 */
val adsEnabled = MutableStateFlow(false)

fun Context.dpToPx(dp: Float): Int {
    val density = resources.displayMetrics.density
    // Rounds to the nearest pixel. For example, 10dp at density 2.625 gives 26.25 + 0.5 = 26.75,
    // which becomes 26.
    return (dp * density + 0.5f).toInt()
}

fun loadBanner(frameLayout: FrameLayout, adUnitId: String) {
    // When ads are off, the layout is left untouched and no loading view is added.
    if (!isAdsEnabled()) return
    val context = frameLayout.context
    val loadingView = LayoutInflater.from(context).inflate(R.layout.banner_loading_item, frameLayout, false)
    frameLayout.j0(loadingView)
    val adView = BannerAdView(context).apply {
        this.setAdUnitId(adUnitId)
        this.setAdSize(a_2.c)
        // Type 0 makes the listener put the banner into frameLayout on load and hide the banner on
        // failure.
        this.setAdListener(BannerAdListener(frameLayout, this, 0))
    }
    adView.loadAd(null)
}

fun isAdsEnabled(): Boolean = adsEnabled.value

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

fun AdAdapter.addLifecycleObserver(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(this)
}
