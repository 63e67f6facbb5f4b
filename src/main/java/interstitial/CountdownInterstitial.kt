package interstitial

import android.view.View
import android.widget.TextView

/**
 * A full-screen in-house ad that can be closed only after a countdown: [countdownText] shows the
 * seconds left, then one of the two close buttons appears ([useAlternateClose] picks which).
 */
interface CountdownInterstitial {
    val countdownText: TextView?
    val closeButton: View?
    val alternateCloseButton: View?
    val useAlternateClose: Boolean

    /** Set when the countdown is over. */
    var finished: Boolean

    companion object {
        /** Sets [visibility] on each view that is there (null ones are skipped). */
        @JvmStatic
        fun applyVisibility(visibility: Int, vararg views: View?) {
            for (view in views) view?.visibility = visibility
        }
    }
}
