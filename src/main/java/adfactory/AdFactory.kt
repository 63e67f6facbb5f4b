package adfactory

import android.content.Context
import com.vungle.ads.AdConfig
import com.vungle.ads.InterstitialAd

/**
 * Makes the Vungle ad objects a mediation loader uses.
 */
open class AdFactory {
    open fun createInterstitialAd(context: Context, placementId: String, adConfig: AdConfig): InterstitialAd =
        InterstitialAd(context, placementId, adConfig)
}
