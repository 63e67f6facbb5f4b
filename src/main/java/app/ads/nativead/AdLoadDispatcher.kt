/*
 * Routes a loaded or failed native ad to one of two kinds of receiver, chosen by `kind`. With
 * `KIND_BINDING` (0), `target` must be an `(AdRenderer) -> Unit` callback. Any other value means
 * `target` must be a `RecycleAdController`. A mismatched target throws `ClassCastException` at the
 * cast.
 */
package app.ads.nativead

import android.os.Handler
import app.adapter2.AdAdapter
import listener.AdLoadListener
import app.adrefresh.AdRefreshTask
import networkad.AdRenderer
import app.lansalor.RecycleAdController
import app.db.tasks.AdError2

// Wrapper thống nhất: callback hoặc RecycleAdController đều là một AdLoadListener.
class AdLoadDispatcher(
    val target: Any,
    val kind: Int
) : AdLoadListener<AdRenderer> {

    /**
     * Callback targets just get the ad. Controller targets store it in `adapter`, push `items`
     * into the `AdAdapter` held as `tabLayout`, and then schedule the next refresh.
     */
    fun dispatchAd(ad: AdRenderer) {
        when (kind) {
            KIND_BINDING -> {
                (target as (AdRenderer) -> Unit).invoke(ad)
            }
            else -> {
                with(target as RecycleAdController) {
                    isAdEnabled = false
                    adapter = ad
                    (tabLayout as AdAdapter<Any?>).submitList(items as List<Any?>)
                    scheduleRefresh()
                }
            }
        }
    }

    override fun onAdLoaded(ad: AdRenderer) {
        dispatchAd(ad)
    }

    /**
     * Callback targets ignore failures. Controllers post an `AdRefreshTask` only while `adapter`
     * is still null, meaning no ad has arrived yet, and they always schedule a refresh.
     */
    override fun onAdFailedToLoad(error: AdError2?) {
        when (kind) {
            KIND_BINDING -> { }
            else -> {
                with(target as RecycleAdController) {
                    isAdEnabled = false
                    if (adapter == null) {
                        (handler as Handler).post(AdRefreshTask(this@AdLoadDispatcher, 1))
                    }
                    scheduleRefresh()
                }
            }
        }
    }

    companion object {
        const val KIND_BINDING = 0
    }
}
