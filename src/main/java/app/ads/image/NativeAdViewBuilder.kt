package app.ads.image

import android.content.Context
import ads.layout.NativeAd2

/**
 * Builds the views of a native ad from [layoutRes] by view id, as [NativeAdViewHolder] does:
 * the icon, headline, body, call to action, media container and sponsored label.
 */
class NativeAdViewBuilder(context: Context, layoutRes: Int) {
    private val holder = NativeAdViewHolder(context, layoutRes)

    fun setIconViewId(id: Int) = holder.findIconView(id)

    fun setHeadlineViewId(id: Int) = holder.findHeadlineView(id)

    fun setBodyViewId(id: Int) = holder.findBodyView(id)

    fun setCallToActionViewId(id: Int) = holder.findCtaButton(id)

    fun setMediaContainerViewId(id: Int) = holder.findMediaView(id)

    fun setSponsoredLayoutId(id: Int) = holder.findAdvertiserView(id)

    fun build(): NativeAd2 = holder.buildNativeAd()
}
