package androidx.fragment.app

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.billing2.BillingRepository
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import model.PurchaseState
import model.PurchaseUpdate
import result.TreeResultHandler
import vi.DelegateListener
import vi.Provider
import y3.j_2

/**
 * Callbacks merged under one R8 name, picked by [kind]: 2 answers the billing repository's Play Billing
 * requests ([arg] the purchase being acknowledged, or the product type whose purchases were queried);
 * 3 hands the folder picker's result to its [TreeResultHandler] ([arg] the activity); 6 chains two
 * provider listeners ([owner] the one queued before, [arg] the new one), both told in that order.
 */
class f_2(val kind: Int, val owner: Any?, val arg: Any?) : AcknowledgePurchaseResponseListener, PurchasesResponseListener,
    ActivityResultCallback<ActivityResult>, DelegateListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) = f(j_2(result))

    fun f(result: j_2) {
        if (result.a == BillingClient.BillingResponseCode.OK) {
            (owner as BillingRepository).purchaseState.value =
                PurchaseUpdate(PurchaseState.Purchased, (arg as Purchase).purchaseToken)
        }
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        val repository = owner as BillingRepository
        if (arg == BillingClient.ProductType.SUBS) repository.subscriptionPurchases.value = purchases
        else repository.inAppPurchases.value = purchases
        purchases.forEach(repository::handlePurchase)
    }

    override fun onActivityResult(result: ActivityResult) {
        (owner as TreeResultHandler).onActivityResult(result)
    }

    override fun provide(provider: Provider) {
        (owner as DelegateListener?)?.provide(provider)
        (arg as DelegateListener).provide(provider)
    }
}
