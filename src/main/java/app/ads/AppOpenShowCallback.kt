package app.ads

import ads.mediation.AppOpenAd2
import android.app.Activity
import android.os.Handler
import app.db.tasks.AdError2
import callbacks.AdResultCallback
import java.util.concurrent.atomic.AtomicBoolean
import listener.AppWallListener

/**
 * Result of the splash's app-open ad load: a loaded ad is shown and the splash goes on when it is
 * closed; no ad, or an ad after the timeout, lets the splash go on at once.
 */
class AppOpenShowCallback(
    private val handler: Handler,
    private val timeout: Runnable,
    private val completion: () -> Unit,
    private val finished: AtomicBoolean,
    private val activity: Activity,
    private val action: () -> Unit,
) : AdResultCallback {
    override fun invoke(result: Any?) {
        handler.removeCallbacks(timeout)
        val ad = result as AppOpenAd2?
        if (ad == null || finished.get() || activity.isFinishing || activity.isDestroyed) {
            completion()
            return
        }
        ad.listener = object : AppWallListener {
            override fun onAdShowed() {}
            override fun onAdClicked() {}
            override fun onAdImpression() {}
            override fun onAdDismissed() = completion()
            override fun onAdFailedToShow(error: AdError2) = completion()
        }
        ad.adResponse.showAd(activity)
    }
}
