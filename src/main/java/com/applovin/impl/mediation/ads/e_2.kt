package com.applovin.impl.mediation.ads

import android.app.Dialog
import app.looping.AdsLoader
import app.welvevan.AdClosedListener
import app.welvevan.AdManager
import app.welvevan.InterstitialOutputListener
import e.t_2

/**
 * Posted by AdShowTask ([kind] 1) one second after the loading dialog of a preloaded
 * interstitial went up: the dialog goes and the preloaded ad of [adUnitId] shows, and its close
 * hands on to [listener]. Without a preloaded ad, or when no ad may show now, the listener goes on
 * at once. Unless [forceShow], the wait since the last full-screen ad is respected and the
 * preloaded ad is kept for a later show.
 */
class e_2(
    private val dialog: Dialog,
    private val adUnitId: String,
    private val forceShow: Boolean,
    private val activity: t_2,
    private val listener: AdClosedListener,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                dialog.dismiss()
                val ad = AdManager.loadedAds[adUnitId]
                if (ad == null || !AdsLoader.canShowAd(activity) || (!forceShow && !AdsLoader.canShowAdUnit(adUnitId))) {
                    listener.onAdClosed()
                    return
                }
                AdManager.loadedAds.remove(adUnitId)
                ad.listener = InterstitialOutputListener(activity, listener, 0)
                // Set before show so a new request for this unit closes at once.
                AdManager.currentAdUnitId = adUnitId
                ad.show(activity)
            }
            else -> throw IllegalArgumentException("e_2 kind $kind")
        }
    }
}
