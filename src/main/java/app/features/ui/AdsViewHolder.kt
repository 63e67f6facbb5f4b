/*
 * Shows one native ad inside a settings list row. SettingItemsAdapter hands this holder to the ad
 * loader as listener, so a successful load lands in onAdLoaded, which inflates the ad layout,
 * binds it and swaps it into the container.
 */
package app.features.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binders.NativeAd2
import com.eliteantivirus.booster.applock.R
import com.garterix.ads.mediation.adapter.ui.MediaView
import app.databinding2.FrameBinding
import listener.AdLoadListener
import networkad.AdRenderer
import app.db.tasks.AdError2
import app.util3.AppUtils

class AdsViewHolder(binding: FrameBinding) : RecyclerView.ViewHolder(binding.root), AdLoadListener<AdRenderer> {
    val binding: FrameBinding = binding

    /**
     * A failed load leaves the container unchanged.
     */
    override fun onAdFailedToLoad(error: AdError2) {
    }

    override fun onAdLoaded(ad: AdRenderer) {
        val context: Context = binding.root.context
        val adView = LayoutInflater.from(context).inflate(R.layout.setting_ads_item_layout, null)
        // Only title, icon and call button are bound.
        val viewBinder =
            NativeAd2(
                ad = adView,
                title = adView.findViewById<TextView>(R.id.native_title),
                description = null,
                icon = adView.findViewById<MediaView>(R.id.native_icon),
                cover = null,
                callButton = adView.findViewById<Button>(R.id.native_call_to_action),
                venueText = null
            )
        val nativeAdView: View = ad.render(viewBinder)
        val container: ViewGroup = binding.container
        // Clearing first keeps rebinds from stacking ads in one row.
        container.removeAllViews()
        val pxSize: Int = AppUtils.dpToPxByDensity(binding.root.context, 64f)
        // -1 is MATCH_PARENT: full row width at a fixed 64 dp height.
        container.addView(nativeAdView, ViewGroup.LayoutParams(-1, pxSize))
    }
}
