/*
 * RecyclerView holder that also serves as the native ad listener for its own row. When an ad
 * loads, it inflates `features_ads_item_layout`, wraps its headline, icon and call-to-action in a
 * `NativeAdView` with the other slots left null, renders it, and replaces `contentLayout`'s
 * children with the result.
 */
package app.features.ui

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import listener.AdLoadListener
import networkad.AdRenderer
import ads.layout.NativeAd2 as NativeAdView
import app.databinding2.FeaturesAdsHolderItemBinding
import app.db.tasks.AdError2
import com.eliteantivirus.booster.applock.R
import com.eliteantivirus.booster.applock.R.id as ViewIds
import com.garterix.ads.mediation.adapter.ui.MediaView

class FeatureAdsViewHolder(
    val binding: FeaturesAdsHolderItemBinding, val height: Int
) : RecyclerView.ViewHolder(binding.root),
    AdLoadListener<AdRenderer> {
    override fun onAdLoaded(ad: AdRenderer) {
        binding.apply {
            // Inflating with a null parent means the root's layout_* attributes are not applied.
            val adView = LayoutInflater.from(root.context)
                .inflate(R.layout.features_ads_item_layout, null)

            val callToAction = adView.findViewById<Button>(ViewIds.native_call_to_action)
            val icon = adView.findViewById<MediaView>(ViewIds.native_icon)
            val headline = adView.findViewById<TextView>(ViewIds.native_title)

            val nativeAdView = NativeAdView(adView, headline, null, icon, null, callToAction, null)

            val adViewRender = ad.render(nativeAdView)

            contentLayout.apply {
                // Removing old children keeps a re-bound holder from showing two ads.
                removeAllViews()
                addView(adViewRender)
            }
        }
    }

    /**
     * On failure the previous content stays in place.
     */
    override fun onAdFailedToLoad(error: AdError2) {
    }
}
