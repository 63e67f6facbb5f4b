/*
 * Derives sale data for one named SaleType from the billing view model. saleState is built from
 * in-app purchases, and saleSummary combines subscriptions with saleState in viewModelScope. No
 * observers are attached here, so onCleared has nothing to remove.
 */
package billing.packagesale

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseActions
import app.billing.PurchaseViewModel
import app.antivirus.activity.LambdaDispatcher
import app.transform.SuspendTransforms
import app.util2.AppHelper
import iaptypes.SaleType

@Suppress("UNCHECKED_CAST")
class PackageSaleViewModel(
    val billingManager: PurchaseActions,
    packageSaleUIStr: String
) : ViewModel() {
    val saleState: LiveData<*>
    /**
     * valueOf throws IllegalArgumentException when the string names no SaleType constant,
     * so construction fails on an unknown sale name.
     */
    val packageSale = SaleType.valueOf(packageSaleUIStr)
    val saleSummary: LiveData<*>

    init {

        // Throws ClassCastException when billingManager is not a PurchaseViewModel.
        val mainBillingState = billingManager as PurchaseViewModel
        saleState = f3.f_2.x0(mainBillingState.inAppPurchases as LiveData<Any?>, LambdaDispatcher(this, 6))

        saleSummary = AppHelper.combineTwoSources(
            viewModelScope,
            mainBillingState.subscriptions as LiveData<Any?>,
            saleState as LiveData<Any?>,
            SuspendTransforms(4)
        )
    }
}
