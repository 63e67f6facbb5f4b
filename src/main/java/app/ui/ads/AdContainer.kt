/*
 * Receives native ad load results and places the rendered ad in a container, and also reports that
 * container's item count and position as a pager host. The integer type decides, in every method,
 * which view class container and extra are cast to. onAdLoaded forwards to renderAd, and
 * onAdFailedToLoad hides the slot. extra must be set through the secondary constructor before a
 * result arrives, because rendering and the type 0 failure path cast it.
 */
package app.ui.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import ads.layout.NativeAd2
import listener.AdLoadListener
import networkad.AdRenderer
import app.ads.image.NativeAdViewHolder
import app.db.tasks.AdError2
import app.pager.PagerHost
import com.eliteantivirus.booster.applock.R

// With type 0 the container is a ViewPager2 or the private browser ad slot and [extra] is the ViewGroup around it;
// with any other type it is a ViewPager or a plain ad slot and [extra] is the NativeAd2 layout.
class AdContainer(val container: ViewGroup, val type: Int) : PagerHost, AdLoadListener<Any> {

    /**
     * This stays null with the primary constructor. Both renderAd branches and the type 0 failure
     * branch cast it, so it must be set before they run.
     */
    var extra: Any? = null

    constructor(container: FrameLayout, type: Int, extra: Any?) : this(container, type) {
        this.extra = extra
    }

    /**
     * On failure, type 0 empties the container and hides the surrounding group. Other types hide
     * only the container itself.
     */
    override fun onAdFailedToLoad(adError: AdError2) {
        when (type) {
            0 -> {
                container.removeAllViews()
                (extra as ViewGroup).visibility = View.GONE
            }

            else -> container.visibility = View.GONE
        }
    }

    /**
     * Without an attached adapter the count is 0 rather than null.
     */
    override fun getItemCount(): Int {
        return if (type == 0) {
            (container as ViewPager2).adapter?.itemCount ?: 0
        } else (container as ViewPager).adapter?.count ?: 0
    }

    override fun getCurrentPos(): Int {
        return if (type == 0) {
            (container as ViewPager2).currentItem
        } else (container as ViewPager).currentItem
    }

    fun renderAd(ad: AdRenderer) {
        if (type == 0) {
            (extra as ViewGroup).visibility = View.VISIBLE
            val nativeMidaFen =
                NativeAdViewHolder(container.context, R.layout.native_private_browser)
            // Each find call names the view id for one ad part in the private browser layout.
            // buildNativeAd then yields the ad layout that is handed to the renderer.
            nativeMidaFen.apply {
                findIconView(R.id.ad_matrix_native_icon)
                findHeadlineView(R.id.ad_matrix_native_headline)
                findBodyView(R.id.ad_matrix_native_body)
                findCtaButton(R.id.ad_matrix_native_call_to_action)
                findMediaView(R.id.ad_matrix_native_media_container)
                findAdvertiserView(R.id.ad_matrix_native_sponsored_layout)
            }
            val nativeAd = nativeMidaFen.buildNativeAd()
            val context = container.context
            // An ad that arrives after the activity is finishing or destroyed is dropped before it
            // is rendered or added.
            if (context is Activity && (context.isDestroyed || context.isFinishing)) {
                return
            }
            val view = ad.render(nativeAd)
            // Clearing first leaves exactly one ad view in the container when loads repeat.
            container.removeAllViews()
            container.addView(view)
        } else {
            container.removeAllViews()
            // Here the NativeAd2 layout is prebuilt. Its loading view is hidden and its ad view
            // shown before rendering, and an id that findViewById cannot find is simply skipped.
            val formatNative = extra as NativeAd2
            (formatNative.view as View).findViewById<View>(R.id.ad_matrix_native_loading)?.visibility = View.GONE
            (formatNative.view as View).findViewById<View>(R.id.ad_matrix_native)?.visibility = View.VISIBLE
            container.addView(ad.render(formatNative))
        }
    }

    /**
     * Any loaded object is cast to AdRenderer, so another kind would throw ClassCastException
     * here.
     */
    override fun onAdLoaded(ad: Any) {
        renderAd(ad as AdRenderer)
    }
}
