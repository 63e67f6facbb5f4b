package ads.manager

import ads.AppWallAd
import ads.BaseAd
import ads.InterstitialAd2
import ads.trigger.AdEventListener

/**
 * The trigger ad behind the action-bar trigger buttons, and each button's icon callback by view
 * id (a button removes its own entry when it is detached).
 */
class AdRegistry private constructor() {
    var triggerAd: AdEventListener? = ArrayList<BaseAd>().let { ads ->
        AdEventListener(ads).also { ads += listOf(InterstitialAd2(TRIGGER_AD_UNIT_ID, it), AppWallAd(TRIGGER_AD_UNIT_ID, it)) }
    }
    val viewUpdateCallbacks = HashMap<Int, (Int) -> Unit>()

    companion object {
        @JvmStatic
        val instance = AdRegistry()

        /** The trigger button's unit: its interstitial and app wall come from the in-house network. */
        const val TRIGGER_AD_UNIT_ID = "YOUR_TRIGGER_AD_UNIT_ID"
    }
}
