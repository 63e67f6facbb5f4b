package interstitial

import android.view.View

/** A full-screen in-house video ad: replay and close appear when the video ends. */
interface VideoInterstitial : InHouseVideoAd {
    val replayButton: View?
    val closeButton: View?

    /** Set once the video failed and the image pager replaced it. */
    var videoFailed: Boolean
}
