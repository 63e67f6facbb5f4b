/*
 * Decides how to show an interstitial for one ad unit. It calls onAdClosed at once when ads are
 * off, the unit is already showing, the activity is finishing or destroyed, or preloading is off
 * for the unit. A unit found in AdManager.loadedAds gets a loading dialog and a show delayed by
 * one second. Otherwise, unless skipLoad is set, it loads the ad under a ten-second timeout.
 */
package app.welvevan

import android.util.Log
import app.looping.AdsLoader
import app.scheduling.DispatchRunnable
import app.ui.ads.AdUtils
import app.ui.dialogs.LoadingDialog
import app.launcher.CoroutineLauncher
import com.eliteantivirus.booster.applock.R
import e.t_2
import ads.mediation.InterstitialAd2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * forceShow is used only by the delayed task that shows a preloaded ad.
 */
class AdShowTask(
    private val activity: t_2,
    private val listener: AdClosedListener,
    private val adUnitId: String,
    private val forceShow: Boolean,
    private val skipLoad: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (AdUtils.isAdsEnabled()) {
            // A match means this unit is being shown now, so a second show is not started.
            if (adUnitId != AdManager.currentAdUnitId) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    if (!AdsLoader.isPreloadEnabled(adUnitId)) {
                        listener.onAdClosed()
                    } else {
                        val contains = AdManager.loadedAds.containsKey(adUnitId)
                        val handler = AdManager.handler
                        if (contains) {
                            Log.d("ads.debug", "showPreloadAd $adUnitId")
                            val dialog = LoadingDialog(activity)
                            // requestWindowFeature must come before setContentView.
                            dialog.requestWindowFeature(1)
                            dialog.setContentView(R.layout.show_ad_dialog)
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                            handler.postDelayed(
                                com.applovin.impl.mediation.ads.e_2(dialog, adUnitId, forceShow, activity, listener, 1),
                                1000
                            )
                        } else if (!skipLoad) {
                            Log.d("ads.debug", "loadAndShowAd $adUnitId")
                            val dialog = LoadingDialog(activity)
                            dialog.requestWindowFeature(1)
                            dialog.setContentView(R.layout.show_ad_dialog)
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                            // Shared with the load listener so that only the first load result
                            // shows the ad.
                            val adLoaded = AtomicBoolean()
                            val timeoutTask = DispatchRunnable(adLoaded, activity, dialog, listener, 10)
                            // The listener removes this timeout when the ad loads and runs it at
                            // once when the load fails.
                            handler.postDelayed(timeoutTask, 10000)
                            InterstitialAd2.load(
                                activity, adUnitId,
                                InterstitialAdFailedLoadListener(timeoutTask, adLoaded, dialog, adUnitId, activity, listener)
                            )
                        } else {
                            // With skipLoad, nothing is loaded, and AdClosedNotifier kind 0 only
                            // calls onAdClosed.
                            CoroutineLauncher.runOnActivity(activity, AdClosedNotifier(listener, 0))
                        }
                    }
                } else {
                    listener.onAdClosed()
                }
            } else {
                listener.onAdClosed()
            }
        } else {
            listener.onAdClosed()
        }
    }
}
