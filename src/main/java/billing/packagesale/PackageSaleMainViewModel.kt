package billing.packagesale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PendingSaleCombiner
import app.billing.PurchaseActions
import app.billing.PurchaseViewModel
import app.combine.SummaryCombiner
import app.data.DataRepository
import app.transform.SaleTransforms
import app.util2.AppHelper
import billing.products.PurchaseRequest

class PackageSaleMainViewModel(
    val billingManager: PurchaseActions
) : ViewModel() {
    val saleSummary: LiveData<*>
    val pendingSale: LiveData<*>
    val saleSummaryState: LiveData<*>
    val saleResultObserver: SaleStateObserver
    val saleSummaryObserver: SaleStateObserver
    /**
     * Starts null. SaleStateObserver fills it once, from the first non-empty offer list, and never
     * overwrites it.
     */
    val saleResultLive = MutableLiveData<PurchaseRequest?>(null)
    val saleResult: LiveData<PurchaseRequest?> = saleResultLive
    var errorShown = false

    init {
        val mainBillingState = billingManager as PurchaseViewModel

        saleSummary = AppHelper.mapLiveData(mainBillingState.inAppPurchases, SaleTransforms(this, 7))

        pendingSale = DataRepository.combineTwoSources(
            viewModelScope,
            saleResult,
            saleSummary,
            PendingSaleCombiner(this, null, 1)
        )

        saleSummaryState = DataRepository.combineTwoSources(
            viewModelScope,
            mainBillingState.subscriptions,
            pendingSale,
            SummaryCombiner(5, null)
        )

        // Caller 0 reacts to load state from saleSummaryState, and caller 1 picks the offer from
        // saleSummary.
        saleResultObserver = SaleStateObserver(this, 0)
        saleSummaryObserver = SaleStateObserver(this, 1)
        saleSummary.observeForever(saleSummaryObserver)
        saleSummaryState.observeForever(saleResultObserver)
    }

    /**
     * observeForever has no lifecycle to end it, so both observers are removed here. Otherwise the
     * sources keep this view model reachable.
     */
    override fun onCleared() {
        saleSummaryState.removeObserver(saleResultObserver)
        saleSummary.removeObserver(saleSummaryObserver)
    }
}
