package y3

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PlayBillingService
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Play Billing's BillingClientImpl under its R8 name: a thin front over a [BillingClient] built
 * with the pending-purchase params and the purchase listener. The Play billing service is absent
 * here, so the client is the one PlayBillingService (stubs/) serves.
 */
class b_2(pendingParams: l_2, context: Context, listener: t_2) : a_2() {

    @JvmField
    val delegate: BillingClient = PlayBillingService.newClient(context, pendingParams.build()) { result, purchases ->
        listener.a(j_2(result), purchases)
    }

    /** Acknowledging purchases is supported by this client. */
    @JvmField
    var l = true

    /** Querying ProductDetails is supported by this client. */
    @JvmField
    var q = true

    private val handler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /** isReady */
    fun b(): Boolean = delegate.isReady

    /** startConnection */
    fun d(listener: c_2) = delegate.startConnection(object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() = listener.onBillingServiceDisconnected()
        override fun onBillingSetupFinished(billingResult: BillingResult) = listener.onBillingSetupFinished(j_2(billingResult))
    })

    /** The handler that callbacks and timeouts run on. */
    fun e(): Handler = handler

    /** The result reported when a request could not be started. */
    fun g(): j_2 = if (delegate.connectionState == BillingClient.ConnectionState.CONNECTED) {
        j_2(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.")
    } else e0_2.l

    /** executeAsync: runs [task] off the main thread; [onTimeout] runs on [handler] if it is not done within [timeoutMs]. */
    fun i(task: Callable<*>, timeoutMs: Long, onTimeout: Runnable?, handler: Handler): Future<*>? {
        val future = try {
            executor.submit(task)
        } catch (e: Exception) {
            Log.w(TAG, "Async task throws exception!", e)
            return null
        }
        handler.postDelayed({
            if (!future.isDone && !future.isCancelled) {
                future.cancel(true)
                Log.w(TAG, "Async task is taking too long, cancel it!")
                onTimeout?.run()
            }
        }, (timeoutMs * 0.95).toLong())
        return future
    }

    /** Logs a billing event made by [c0_2.a]. */
    fun j(event: String) {
        Log.w(TAG, event)
    }

    /** queryPurchasesAsync for one product type. */
    @Suppress("DEPRECATION")
    fun m(productType: String, listener: PurchasesResponseListener) = delegate.queryPurchasesAsync(productType, listener)

    internal fun queryProductDetails(params: w_2, listener: ProductDetailsResponseListener) =
        delegate.queryProductDetailsAsync(params.a, listener)

    internal fun acknowledge(params: j1.t_2, listener: AcknowledgePurchaseResponseListener) =
        delegate.acknowledgePurchase(params.build(), listener)

    fun launch(activity: Activity, params: h_2): j_2 = j_2(delegate.launchBillingFlow(activity, params.params))

    private companion object {
        const val TAG = "BillingClient"
    }
}
