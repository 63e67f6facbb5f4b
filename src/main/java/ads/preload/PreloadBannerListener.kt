package ads.preload

import ads.mediation.BannerAdView
import app.db.tasks.AdError2
import app.consent.AdOpenListener
import preload.PreloadCache

/**
 * Listens to a banner loaded ahead of time: once it has loaded it is kept in [cache] under its ad
 * unit id, for the list cell that shows it; a banner that failed is not kept.
 */
class PreloadBannerListener(private val cache: PreloadCache, private val bannerView: BannerAdView) : AdOpenListener {
    override fun onAdLoaded() {
        bannerView.adUnitId?.let { cache.preloadedAds[it] = bannerView }
    }

    override fun onAdFailedToLoad(error: AdError2) {
        bannerView.adUnitId?.let { cache.preloadedAds.remove(it) }
    }

    override fun onAdOpened() = Unit
    override fun onAdClosed() = Unit
    override fun onAdImpression() = Unit
    override fun onAdClicked() = Unit
}
