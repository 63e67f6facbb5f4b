package billing.packagesale

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseActions
import app.billing.PurchaseViewModel
import app.combine.SummaryCombiner
import app.data.DataRepository
import app.transform.SaleTransforms
import app.util2.AppHelper
import iaptypes.SaleType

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

        // Throws ClassCastException unless the manager is a PurchaseViewModel.
        val mainBillingState = billingManager as PurchaseViewModel
        saleState = AppHelper.mapLiveData(mainBillingState.inAppPurchases, SaleTransforms(this, 6))

        saleSummary = DataRepository.combineTwoSources(
            viewModelScope,
            mainBillingState.subscriptions,
            saleState,
            SummaryCombiner(4, null)
        )
    }
}
