package purchase

import model.PurchaseState

/**
 * One product row of the purchase list: [status] names the product's offer (the row's identity)
 * and [state] where its purchase stands.
 */
data class AppPurchaseModel(val status: String, val state: PurchaseState)
