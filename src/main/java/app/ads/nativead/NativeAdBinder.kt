/*
 * Puts a loaded native ad into a `FrameLayout`. With `templateRes == 0`, the app-supplied
 * `customLayoutRes` is wrapped by `AdUtils.buildNativeAd`. Otherwise the template layout is looked
 * up and its headline, body, icon, media, call-to-action and advertiser views are bound by id
 * before the view is built.
 */
package app.ads.nativead

import android.view.ViewGroup
import android.widget.FrameLayout
import listener.AdLoadListener
import networkad.AdRenderer
import app.ads.AdHelpers
import app.ads.image.NativeAdViewHolder
import app.db.tasks.AdError2
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R.id as ViewIds

class NativeAdBinder(
    container: FrameLayout,
    val templateRes: Int,
    val customLayoutRes: Int
) : AdLoadListener<AdRenderer> {

    val container: ViewGroup = container

    override fun onAdLoaded(ad: AdRenderer) {
        // Clears the container first, so repeated loads replace the previous ad instead of
        // stacking views.
        container.removeAllViews()
        val holder = if (templateRes == 0) {
            // Ứng dụng tự lắp layout ad với NativeAdViewHolder.
            AdUtils.buildNativeAd(NativeAdViewHolder(container.context, customLayoutRes))
        } else {
            // The template ids below must exist in the layout returned by
            // `getNativeTemplateLayout`.
            val builder = NativeAdViewHolder(container.context, AdHelpers.getNativeTemplateLayout(templateRes))
            builder.findHeadlineView(ViewIds.native_headline)
            builder.findBodyView(ViewIds.native_body)
            builder.findIconView(ViewIds.native_icon)
            builder.findMediaView(ViewIds.native_media_container)
            builder.findCtaButton(ViewIds.native_call_to_action)
            builder.findAdvertiserView(ViewIds.native_sponsored_layout)
            builder.buildNativeAd()
        }
        container.addView(ad.render(holder))
    }

    override fun onAdFailedToLoad(error: AdError2) {
        // Lỗi quảng cáo: không làm gì.
    }
}
