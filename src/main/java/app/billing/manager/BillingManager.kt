package app.billing.manager

import android.content.Context
import app.billing2.BillingRepository
import billing.products.LoadState
import billing.products.PurchaseRequest
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.PurchaseUpdate

/**
 * The premium state's link to the billing repository: its flows (loading state, the packages on
 * sale, owned subscriptions and one-time products, the latest purchase result) and the package
 * the user chose to buy. PurchaseViewModel fills it when it starts.
 */
class BillingManager {
    lateinit var context: Context
    lateinit var repository: BillingRepository
    lateinit var loadingStateFlow: StateFlow<LoadState>

    /** The packages on sale, built from the loaded product details. */
    lateinit var purchaseListener: Flow<List<PurchaseRequest>>
    lateinit var subscriptionPurchases: StateFlow<List<Purchase>>
    lateinit var inAppPurchases: StateFlow<List<Purchase>>
    lateinit var purchaseResult: StateFlow<PurchaseUpdate?>
    lateinit var purchaseStateFlow: StateFlow<PurchaseUpdate?>
    lateinit var scope: CoroutineScope

    /** The package of the purchase in progress; its offer dates the subscription bought. */
    var selectedItem: PurchaseRequest? = null
}
