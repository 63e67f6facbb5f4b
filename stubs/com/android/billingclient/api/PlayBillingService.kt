// Stand-in for the Google Play billing service (the Play Store's in-app billing), which is absent
// here. It serves BillingClients that answer the app catalogue's product details and report every
// purchase as not made: the purchase flow ends "user cancelled" and no product is owned. Only a
// test's own call to setPurchase makes a purchase, which the clients then report as owned.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject

object PlayBillingService {

    private val productDetails = listOf(
        subscription("subscription_premium_virus_cleaner",
            plan("weekly", "P1W", 4_990_000),
            plan("monthly", "P1M", 9_990_000),
            plan("yearly", "P1Y", 29_990_000),
            plan("yearly-trial", "P1Y", 29_990_000, trialDays = 3),
            plan("weekly-sale", "P1W", 2_490_000),
            plan("yearly-sale", "P1Y", 14_990_000)),
        oneTime("lifetime_iap_virus_cleaner", 59_990_000),
        oneTime("lifetime_sale_50_iap_virus_cleaner", 29_990_000),
    )

    private val purchases = mutableListOf<Purchase>()
    private val clients = mutableListOf<Client>()
    private val main = Handler(Looper.getMainLooper())

    fun newClient(context: Context, pending: PendingPurchasesParams, listener: PurchasesUpdatedListener): BillingClient =
        Client(listener).also { synchronized(clients) { clients += it } }

    /** For tests: the user owns [productId] from now on; connected clients hear of it. */
    @JvmStatic
    fun setPurchase(productId: String, productType: String) {
        val time = System.currentTimeMillis()
        val purchase = Purchase(JSONObject()
            .put("orderId", "GPA.0000-$time")
                        .put("productId", productId)
            .put("productType", productType)
            .put("purchaseTime", time)
            .put("purchaseState", 0)
            .put("purchaseToken", "token-$productId-$time")
            .put("autoRenewing", productType == BillingClient.ProductType.SUBS)
            .put("acknowledged", true)
            .toString(), "")
        synchronized(purchases) { purchases += purchase }
        synchronized(clients) { clients.filter { it.ready }.forEach { it.deliver(ok, listOf(purchase)) } }
    }

    /** For tests: nothing is owned any more. */
    @JvmStatic
    fun clearPurchases() = synchronized(purchases) { purchases.clear() }

    private val ok get() = result(BillingClient.BillingResponseCode.OK, "")

    private fun result(code: Int, message: String) =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private fun subscription(id: String, vararg plans: JSONObject) = ProductDetails(JSONObject()
        .put("productId", id).put("type", BillingClient.ProductType.SUBS)
        .put("title", "Premium (Antivirus)").put("name", "Premium").put("description", "No ads")
        .put("subscriptionOfferDetails", JSONArray(plans.toList()))
        .toString())

    private fun plan(basePlanId: String, period: String, micros: Long, trialDays: Int = 0): JSONObject {
        val phases = JSONArray()
        if (trialDays > 0) phases.put(phase("P${trialDays}D", 0, 2, 1))
        phases.put(phase(period, micros, 1, 0))
        return JSONObject().put("basePlanId", basePlanId)
            .put("offerIdToken", "offer-token-$basePlanId")
            .put("offerTags", JSONArray())
            .put("pricingPhases", phases)
            .apply { if (trialDays > 0) put("offerId", "free-trial") }
    }

    private fun phase(period: String, micros: Long, recurrenceMode: Int, cycles: Int) = JSONObject()
        .put("billingPeriod", period).put("priceAmountMicros", micros)
        .put("formattedPrice", price(micros)).put("priceCurrencyCode", "USD")
        .put("recurrenceMode", recurrenceMode).put("billingCycleCount", cycles)

    private fun oneTime(id: String, micros: Long) = ProductDetails(JSONObject()
        .put("productId", id).put("type", BillingClient.ProductType.INAPP)
        .put("title", "Lifetime premium (Antivirus)").put("name", "Lifetime premium").put("description", "No ads, pay once")
        .put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", micros)
            .put("formattedPrice", price(micros)).put("priceCurrencyCode", "USD"))
        .toString())

    private fun price(micros: Long) = if (micros == 0L) "Free" else "$%.2f".format(java.util.Locale.US, micros / 1e6)

    private class Client(val listener: PurchasesUpdatedListener) : BillingClient() {
        @Volatile
        var ready = false

        fun deliver(result: BillingResult, list: List<Purchase>?) = main.post { listener.onPurchasesUpdated(result, list) }

        override fun getConnectionState() = if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        override fun isReady() = ready

        override fun startConnection(listener: BillingClientStateListener) {
            ready = true
            main.post { listener.onBillingSetupFinished(ok) }
        }

        override fun endConnection() {
            ready = false
        }

        override fun isFeatureSupported(feature: String) = ok

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            answer { listener.onProductDetailsResponse(ok, productDetails) }

        override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) = answer {
            listener.onQueryPurchasesResponse(ok, synchronized(purchases) {
                purchases.filter { JSONObject(it.originalJson).optString("productType") == productType }
            })
        }

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            answer { listener.onQueryPurchasesResponse(ok, synchronized(purchases) { purchases.toList() }) }

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
            deliver(result(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase."), null)
            return ok
        }

        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
            answer { listener.onAcknowledgePurchaseResponse(ok) }

        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
            answer { listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."), params.purchaseToken) }

        override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
            answer { listener.onPurchaseHistoryResponse(ok, emptyList()) }

        override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) =
            answer { listener.onPurchaseHistoryResponse(ok, emptyList()) }

        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
            answer { listener.onSkuDetailsResponse(ok, emptyList()) }

        private fun unsupported() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by this billing service.")

        override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = unsupported()
        override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = unsupported()
        override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = unsupported()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
            answer { listener.onAlternativeBillingOnlyTokenResponse(unsupported(), null) }
        override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
            answer { listener.onExternalOfferReportingDetailsResponse(unsupported(), null) }
        override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
            answer { listener.onBillingConfigResponse(unsupported(), null) }
        override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
            answer { listener.onAlternativeBillingOnlyAvailabilityResponse(unsupported()) }
        override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
            answer { listener.onExternalOfferAvailabilityResponse(unsupported()) }

        private fun answer(block: () -> Unit) {
            main.post(block)
        }
    }
}
