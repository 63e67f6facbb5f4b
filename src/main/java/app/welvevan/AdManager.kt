package app.welvevan

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.ads.AdUtils
import kotlinx.coroutines.flow.map
import ads.mediation.InterstitialAd2
import ads.mediation.NativeAdLoader
import app.consent.AdSdkManager
import app.db.tasks.AdError2
import app.looping.AdsLoader
import app.preload.AdPreloader
import listener.AdLoadListener
import preload.PreloadCache

/**
 * Interstitials and native ads loaded ahead of the screens that show them, and the unit of the
 * interstitial on screen now. What it loads ahead is kept by the preloader, which a premium user
 * empties.
 */
object AdManager {
    /** The unit of the interstitial on screen; a new request for it is closed at once. */
    @JvmStatic
    var currentAdUnitId: String? = null

    /** Interstitials loaded ahead, by unit. */
    @JvmStatic
    val loadedAds: MutableMap<String, InterstitialAd2>
        get() = AdPreloader.instance.loadedAds

    @JvmStatic
    val handler = Handler(Looper.getMainLooper())

    /** Whether ads are off (premium): screens drop their banners when it turns true. */
    @JvmStatic
    val adsRemoved: LiveData<Boolean> = AdUtils.adsEnabled.map { !it }.asLiveData()

    /** Sets the ad layer up for [activity]'s screens (the networks start with the first load) and loads [adUnitId] ahead. */
    @JvmStatic
    fun setupAd(activity: Activity, adUnitId: String) {
        if (AdSdkManager.instance == null) AdSdkManager.instance = AdSdkManager(activity)
        preload(activity, adUnitId)
    }

    @JvmStatic
    fun preload(context: Context, adUnitId: String) = AdPreloader.instance.preload(context, adUnitId)

    @JvmStatic
    fun preloadInterAd(context: Context, adUnitId: String) = preload(context, adUnitId)

    /** Loads a native ad ahead; the screen's ad cell takes it from the preload cache by unit. */
    @JvmStatic
    fun preloadNativeAd(context: Context, adUnitId: String) {
        val cache = PreloadCache.instance.preloadedAds
        if (AdPreloader.instance.isPremium || !AdsLoader.isPreloadEnabled(adUnitId) || cache.containsKey(adUnitId)) return
        NativeAdLoader.load(context, adUnitId, object : AdLoadListener<Any?> {
            override fun onAdLoaded(ad: Any?) {
                if (ad != null && !AdPreloader.instance.isPremium) cache[adUnitId] = ad
            }

            override fun onAdFailedToLoad(error: AdError2?) {}
        })
    }
    // --- adapi ---

    /**
     * Shows the interstitial of [adUnitId] loaded ahead (see [preloadInterAd]); [onDone] runs when
     * it closes, or at once when none is loaded, ads are off or the unit may not show now.
     */
    @JvmStatic
    fun showInterAd(activity: Activity, adUnitId: String, onDone: () -> Unit) {
        val ad = AdPreloader.instance.take(adUnitId)
        if (ad == null || !AdsLoader.canShowAd(activity) || !AdsLoader.canShowAdUnit(adUnitId)) {
            onDone()
            return
        }
        var done = false
        val finish = {
            if (!done) {
                done = true
                currentAdUnitId = null
                onDone()
            }
        }
        currentAdUnitId = adUnitId
        ad.listener = object : listener.AppWallListener {
            override fun onAdShowed() {}
            override fun onAdClicked() {}
            override fun onAdImpression() {}
            override fun onAdDismissed() = finish()
            override fun onAdFailedToShow(error: AdError2?) = finish()
        }
        ad.show(activity)
    }
}
