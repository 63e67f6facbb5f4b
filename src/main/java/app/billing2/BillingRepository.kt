package app.billing2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.flow.BillingUtils
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import billing.products.LoadState
import model.PurchaseState
import model.PurchaseUpdate
import y3.b_2
import y3.c0_2
import y3.e0_2
import y3.h_2
import y3.j_2
import y3.p_2
import y3.q_2
import y3.t_2
import y3.z_2

class BillingRepository(val context: Context) : t_2 {

    var billingClient: b_2? = null

    /**
     * SupervisorJob keeps one failing child, such as a reload or reconnect, from cancelling the
     * others.
     */
    val billingScope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))

    val purchaseState: MutableStateFlow<PurchaseUpdate?>
    val purchaseStateFlow: StateFlow<PurchaseUpdate?>

    val loadingState: MutableStateFlow<LoadState>
    val loadingStateFlow: StateFlow<LoadState>

    val subscriptionPurchases: MutableStateFlow<List<Purchase>>
    val subscriptionPurchasesFlow: StateFlow<List<Purchase>>

    val inAppPurchases: MutableStateFlow<List<Purchase>>
    val inAppPurchasesFlow: StateFlow<List<Purchase>>

    val productDetails: MutableStateFlow<Map<String, p_2>?>
    val productDetailsFlow: StateFlow<Map<String, p_2>?>

    val event: MutableStateFlow<Any?>
    val eventFlow: StateFlow<Any?>

    var reconnectJob: Job? = null

    init {
        purchaseState = MutableStateFlow(null)
        purchaseStateFlow = purchaseState
        loadingState = MutableStateFlow(LoadState.Loading)
        loadingStateFlow = loadingState
        subscriptionPurchases = MutableStateFlow(emptyList())
        subscriptionPurchasesFlow = subscriptionPurchases
        inAppPurchases = MutableStateFlow(emptyList())
        inAppPurchasesFlow = inAppPurchases
        productDetails = MutableStateFlow(null)
        productDetailsFlow = productDetails
        event = MutableStateFlow(null)
        eventFlow = event.asStateFlow()
    }

    fun launchBillingFlow(activity: Activity, billingParams: h_2?) {
        // Without a client the call silently does nothing. Resetting purchaseState lets collectors
        // see the next result even if it equals the previous one.
        val client = billingClient ?: return
        purchaseState.value = null
        RequestAndLaunchCoroutine(client, activity, billingParams, 0).invoke(client.b())
    }

    override fun a(p0: j_2, list: List<Purchase>?) {
        // Only handled when a is 0 and the list is non-empty. If any purchase's first product is
        // a subscription id, the whole list goes to subscriptionPurchases.
        if (p0.a == 0 && !list.isNullOrEmpty()) {
            if (list.any { BillingUtils.subscriptionProductIds.contains(it?.products?.get(0)) }) {
                subscriptionPurchases.value = list
            } else {
                inAppPurchases.value = list
            }
            list.forEach { handlePurchase(it) }
        }
    }

    /**
     * Ignores null purchases, empty products, and purchases whose first entry is not tracked.
     */
    fun handlePurchase(purchase: Purchase?) {
        if (purchase == null || purchase.products.isEmpty()
            || !BillingUtils.trackedProductIds.contains(purchase.products[0])
        ) return
        val client = billingClient ?: return

        // A purchase state of 2 maps to Pending and any other non-1 value to Unspecified. Only 1 reaches
        // acknowledgement or Purchased.
        if (purchase.purchaseState != 1) {
            val state = if (purchase.purchaseState == 2) PurchaseUpdate(PurchaseState.Pending)
                    else PurchaseUpdate(PurchaseState.Unspecified)
            purchaseState.value = state
            return
        }

        // A missing "acknowledged" key counts as acknowledged, so only an explicit false is
        // acknowledged here.
        if (!purchase.isAcknowledged) {
            val purchaseToken = purchase.purchaseToken
                ?: throw IllegalArgumentException("Purchase token must be set")
            val ackParams = j1.t_2(1, 0)
            ackParams.b = purchaseToken
            val callback = androidx.fragment.app.f_2(2, this, purchase)
            // The checks run in order, and the first failing one reports its result through both
            // client.j and callback.f.
            if (!client.b()) {
                client.j(c0_2.a(2, 3, e0_2.l))
                callback.f(e0_2.l)
            } else if (TextUtils.isEmpty(ackParams.b)) {
                Log.w("BillingClient", "Please provide a valid purchase token.")
                client.j(c0_2.a(26, 3, e0_2.i))
                callback.f(e0_2.i)
            } else if (!client.l) {
                client.j(c0_2.a(27, 3, e0_2.b))
                callback.f(e0_2.b)
            } else if (client.i(
                    z_2(client, ackParams, callback, 4),
                    30000L,
                    p.k_2(client, callback, 19),
                    client.e()
                ) == null
            ) {
                // A null from client.i means the request was not started, so the failure is
                // reported immediately.
                val failure: j_2 = client.g()
                client.j(c0_2.a(25, 3, failure))
                callback.f(failure)
            }
        } else {
            purchaseState.value = PurchaseUpdate(PurchaseState.Purchased, purchase.purchaseToken)
        }
    }

    fun queryPurchases() {
        // Loading is posted before the queries. ReloadCoroutine runs even when the client is
        // missing or b() is false.
        postState(LoadState.Loading)
        val client = billingClient
        if (client != null && client.b()) {
            billingClient?.m(
                "inapp",
                androidx.fragment.app.f_2(2, this, "inapp")
            )
            billingClient?.m(
                "subs",
                androidx.fragment.app.f_2(2, this, "subs")
            )
        }
        billingScope.launch {
            reloadCoroutine(this@BillingRepository)
        }
    }

    fun reconnectAndQuery() {
        val client = billingClient
        if (client != null && client.b()) {
            queryPurchases()
            return
        }
        // Prevents concurrent reconnects, each of which would replace billingClient.
        if (reconnectJob?.isActive == true) return
        reconnectJob = billingScope.launch(Dispatchers.IO) {
            ReconnectCoroutine(this@BillingRepository).invoke()
        }
    }

    /** Loads the catalogue's product details. */
    suspend fun reload() = ProductLoader(this).load()

    fun postState(state: LoadState) {
        loadingState.value = state
    }

    fun mapProductDetails(result: q_2): Map<String, p_2> {
        return if (result.a.a == 0 && !result.b.isNullOrEmpty()) {
            // Keyed by c. If two entries share a key, the last one wins.
            result.b!!.associateBy { it.c }
        } else {
            // Thrown on a non-zero a or an empty list so that the loader treats it as a failure.
            throw NullPointerException("ProductDetailsResult is a NullPointerException")
        }
    }
}
