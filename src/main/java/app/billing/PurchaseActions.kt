package app.billing

import android.app.Activity
import billing.products.PurchaseRequest

/** What the purchase screens ask of the premium state: buy a package, and whether the user is premium. */
interface PurchaseActions {
    fun launchPurchase(activity: Activity, purchase: PurchaseRequest)

    fun isPremium(): Boolean
}
