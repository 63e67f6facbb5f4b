package app.welvevan

import app.db.tasks.AdError2
import e.t_2
import listener.AppWallListener

/**
 * Events of an interstitial shown before an action ([kind] 0): once it is closed or fails to show,
 * the unit is no longer on screen and [listener] goes on with the action.
 */
class InterstitialOutputListener(
    private val activity: t_2,
    private val listener: AdClosedListener,
    private val kind: Int,
) : AppWallListener {
    override fun onAdShowed() {}

    override fun onAdClicked() {}

    override fun onAdImpression() {}

    override fun onAdDismissed() = finish()

    override fun onAdFailedToShow(error: AdError2?) = finish()

    private fun finish() {
        AdManager.currentAdUnitId = null
        listener.onAdClosed()
    }
}
