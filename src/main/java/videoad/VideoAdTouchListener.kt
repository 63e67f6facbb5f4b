package videoad

/** Touches on an inline video ad's views; see interstitial.InterstitialTouchListener. */
typealias VideoAdTouchListener = interstitial.InterstitialTouchListener
