package videoad

import android.view.View
import interstitial.InHouseVideoAd

/**
 * An in-house video ad shown inside a screen (native or banner): an overlay while it plays, another
 * when it ends, and a still fallback when the video fails.
 */
interface VideoAdView : InHouseVideoAd {
    val playingOverlay: View?

    /** Shows the native layout's still images instead of the video. */
    fun showFallback()

    /** Shows the banner's still images instead of the video. */
    fun showFallbackBanner()

    companion object {
        /** Sets [visibility] on each view that is there (null ones are skipped). */
        @JvmStatic
        fun applyVisibility(visibility: Int, vararg views: View?) {
            for (view in views) view?.visibility = visibility
        }

        @JvmStatic
        fun updateVisibility(visibility: Int, vararg views: View?) = applyVisibility(visibility, *views)
    }
}
