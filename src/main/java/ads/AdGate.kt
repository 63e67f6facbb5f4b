package ads

import androidx.fragment.app.FragmentActivity
import app.looping.AdsLoader

/** Runs a step after an interstitial: the ad is shown when one can be, then the step runs. */
object AdGate {
    /** Shows an interstitial over [activity], then tells [onResult] whether one was shown. */
    @JvmStatic
    fun runAfterAd(activity: FragmentActivity, onResult: (Any?) -> Any?) {
        var shown = false
        AdsLoader.showAd(activity, { onResult(shown); Unit }, { shown = true; Unit })
    }
}
