/*
 * Handles a result passed back into the splash screen, with the behaviour picked by the integer
 * given at construction. Type 0 moves to the next screen only when SplashScreenAction already set
 * isFlowHandled. Any other type expects a Boolean. When that value is false and the intro is due,
 * it starts loading a full-width banner into the shared PreloadCache.
 */
package adapter

import android.util.Log
import ads.mediation.BannerAdView
import ads.preload.PreloadBannerListener
import preload.PreloadCache
import billing.products.AppLockState as ListItem
import com.example.antivirus.applock.clean.functions.main.screens.SplashScreen

class SplashScreenCallback(
    val screen: SplashScreen, val type: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val realtime: Boolean
        when (type) {
            0 -> {
                val item = it as ListItem?
                if (screen.isFlowHandled) {
                    screen.scheduleNextScreen()
                }

            }

            else -> {
                // A null or non-Boolean argument makes this cast throw.
                realtime = it as Boolean
                if (!realtime && com.bumptech.glide.shouldShowIntro()) {
                    // The application context is used so the banner view does not keep the
                    // fragment alive; a null context skips preloading.
                    val appContext = screen.context?.applicationContext
                    if (appContext != null) {
                        // Preload a full-width banner sized in dp
                        val displayMetrics = appContext.resources.displayMetrics
                        // The width in pixels is converted to dp and truncated, e.g. 1080 px at
                        // density 2.625 gives 411.
                        val width = (displayMetrics.widthPixels / displayMetrics.density).toInt()
                        val adSize = com.garterix.ads.mediation.adapter.BannerSize2(width, -2)
                        val cache = PreloadCache.instance
                        Log.d(
                            "ListAdRecycle",
                            "preloadBannerInternal adUnitId = BANNER_AD_UNIT_ID_PLACEHOLDER"
                        )
                        val bannerView = BannerAdView(appContext.applicationContext)
                        bannerView.setAdUnitId("BANNER_AD_UNIT_ID_PLACEHOLDER")
                        bannerView.setAdSize(adSize)
                        // The load result is handled by the listener, which holds both the cache
                        // and the view.
                        bannerView.setAdListener(PreloadBannerListener(cache, bannerView))
                        bannerView.loadAd(null)
                    }
                }
            }
        }
    }
}
