/*
 * Reacts to package sale LiveData for PackageSaleMainViewModel, with caller choosing the branch.
 * Caller 0 treats each value as a load state and on the first error asks the billing repository to
 * reconnect and query. Any other caller treats the value as a list of purchase requests and
 * chooses one offer into saleResultLive once.
 */
package billing.packagesale

import androidx.lifecycle.Observer
import app.billing.PurchaseViewModel
import app.billing2.BillingRepository
import billing.products.LoadState
import billing.products.PurchaseRequest

class SaleStateObserver(
    val owner: PackageSaleMainViewModel, val caller: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caller) {
            0 -> {
                val state = value as LoadState?
                if (state == LoadState.Error && owner.errorShown.not()) {
                    ((owner.billingManager as PurchaseViewModel).billingManager.repository as BillingRepository)
                        .reconnectAndQuery()
                    // With this flag set, any later Error is ignored, so the reconnect happens at
                    // most once per view model.
                    owner.errorShown = true
                }
            }
            else -> {
                // Null or empty lists are ignored, as is any list once a result is set; e.g.
                // package ids [1, 2] choose the id 2 offer, and [3, 1] choose the id 3 offer.
                @Suppress("UNCHECKED_CAST")
                val sale = value as List<PurchaseRequest>?
                if (sale?.isEmpty() == false && owner.saleResultLive.value == null) {
                    // Prefer the offer with package id 3, otherwise fall back to the last one
                    owner.saleResultLive.value = sale.firstOrNull {
                        it.details.packageId == 3
                    } ?: sale.last()
                }
            }
        }

    }
}
