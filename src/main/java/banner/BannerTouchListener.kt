package banner

/** Touches on a banner video ad's views; see interstitial.InterstitialTouchListener. */
typealias BannerTouchListener = interstitial.InterstitialTouchListener
