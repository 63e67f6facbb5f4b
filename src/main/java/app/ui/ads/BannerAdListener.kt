/*
 * Shows or hides a banner when its load result arrives, and type chooses how the container is
 * treated. For types 0 and 1, the loaded BannerAdView is added with full width and wrapped height.
 * For other types it becomes the content of a RecycleBannerAdView, whose hashCode is logged to
 * tell instances apart. Open, close, impression and click events are ignored.
 */
package app.ui.ads

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.mediation.BannerAdView
import ad.RecycleBannerAdView
import app.consent.AdOpenListener
import app.db.tasks.AdError2
import com.bumptech.glide.j0

// type 0 and 1 add the banner to the container; any other type treats the container as a RecycleBannerAdView
class BannerAdListener(val container: ViewGroup, val adView: BannerAdView, val type: Int) : AdOpenListener {
    override fun onAdLoaded() {
        when (type) {
            0, 1 -> {
                (container as FrameLayout).j0(adView, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                adView.visibility = View.VISIBLE
            }

            else -> {
                val recycleView = container as RecycleBannerAdView
                Log.d("ListAdRecycle", "[RecycleBannerAdView][${recycleView.hashCode()}] onAdLoaded()")
                recycleView.visibility = View.VISIBLE
                recycleView.setContentView(adView)
            }
        }
    }

    override fun onAdFailedToLoad(error: AdError2) {
        when (type) {
            // Types 0 and 1 hide only the banner and leave the container's visibility unchanged.
            // Other types hide the whole recycled slot.
            0, 1 -> adView.visibility = View.GONE

            else -> {
                val recycleView = container as RecycleBannerAdView
                Log.d(
                    "ListAdRecycle",
                    "[RecycleBannerAdView][${recycleView.hashCode()}] onAdFailedToLoad error = ${error.message}"
                )
                recycleView.visibility = View.GONE
            }
        }
    }

    override fun onAdOpened() {}
    override fun onAdClosed() {}
    override fun onAdImpression() {}
    override fun onAdClicked() {}
}
