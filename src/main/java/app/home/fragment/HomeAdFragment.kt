/*
 * A home-page fragment that shows a native ad when TabPagerAdapter.nativeAd holds a renderer.
 * After inflation it builds a NativeAdViewHolder over the native_home_button layout and registers
 * the ids of the icon, headline, body, call-to-action, media and advertiser views. It then hands
 * the built ad to render and makes the result the only child of the card container. With no
 * renderer, the layout stays as inflated.
 */
package app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.ads.image.NativeAdViewHolder
import app.observers.TabPagerAdapter
import com.eliteantivirus.booster.applock.R

class HomeAdFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_ad_fragment,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val observer = TabPagerAdapter.nativeAd
        // The ViewGroup check is a type guard before findViewById is used on the root.
        if (observer != null && view is ViewGroup) {
            val holder = NativeAdViewHolder(requireContext(),R.layout.native_home_button)
            holder.findIconView(R.id.ad_matrix_native_icon)
            holder.findHeadlineView(R.id.ad_matrix_native_headline)
            holder.findBodyView(R.id.ad_matrix_native_body)
            holder.findCtaButton(R.id.ad_matrix_native_call_to_action)
            holder.findMediaView(R.id.ad_matrix_native_media_container)
            holder.findAdvertiserView(R.id.ad_matrix_native_sponsored_layout)
            val render = observer.render(holder.buildNativeAd())

            val container = view.findViewById<CardView>(R.id.native_home_ad_container)
            // Any children inflated from the layout are removed first, so the rendered ad is the
            // container's only child.
            container.removeAllViews()
            container.addView(render)
        }
    }


}
