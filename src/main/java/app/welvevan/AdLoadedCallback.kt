/*
 * Handles the result of an interstitial load: a failed load runs the timeout task at once, and a
 * successful load shows the ad.
 */
package app.welvevan

import android.app.Dialog
import listener.InterstitialListener
import app.db.tasks.AdError2
import ads.mediation.InterstitialAd2
import e.t_2
import java.util.concurrent.atomic.AtomicBoolean

class InterstitialAdFailedLoadListener(
    private val timeoutTask: Runnable,
    private val loaded: AtomicBoolean,
    private val dialog: Dialog,
    private val adUnitId: String,
    private val activity: t_2,
    private val listener: AdClosedListener,
) : InterstitialListener<InterstitialAd2> {

    override fun onAdFailedToLoad(adError: AdError2?) {
        timeoutTask.run()
    }

    override fun onAdLoaded(ad: InterstitialAd2) {
        // Only the first onAdLoaded call gets past compareAndSet and shows an ad.
        if (loaded.compareAndSet(false, true)) {
            val handler = AdManager.handler
            // Drops the pending timeout that AdShowTask posted on this same handler.
            handler.removeCallbacks(timeoutTask)
            dialog.dismiss()
            ad.listener = InterstitialOutputListener(activity, listener, 0)
            // Marks the unit as showing, so AdShowTask will not start it again.
            AdManager.currentAdUnitId = adUnitId
            ad.show(activity)
        }
    }
}
