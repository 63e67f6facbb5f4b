/*
 * Builds a LiveData chain from the billing view model's in-app purchases and subscriptions and
 * records one chosen sale offer in saleResult. saleSummary derives from inAppPurchases,
 * pendingSale combines the chosen result with that summary, and saleSummaryState combines
 * subscriptions with pendingSale. init attaches two observers forever, and onCleared detaches them
 * so that they do not outlive the view model.
 */
package billing.packagesale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.MultiStepSuspendLambda
import app.billing.PurchaseActions
import app.billing.PurchaseViewModel
import app.antivirus.activity.LambdaDispatcher
import app.transform.SuspendTransforms
import app.util2.AppHelper
import billing.products.PurchaseRequest

@Suppress("UNCHECKED_CAST")
class PackageSaleMainViewModel(
    val billingManager: PurchaseActions
) : ViewModel() {
    val saleSummary: LiveData<*>
    val pendingSale: LiveData<*>
    val saleSummaryState: LiveData<*>
    val saleResultObserver: SaleStateObserver
    val saleSummaryObserver: SaleStateObserver
    /**
     * Starts as null, and SaleStateObserver writes it only while it is still null, so the first
     * chosen offer stays.
     */
    val saleResultLive = MutableLiveData<PurchaseRequest?>(null)
    val saleResult: LiveData<PurchaseRequest?> = saleResultLive
    /**
     * Set after the first load error triggers a reconnect, so later errors do not reconnect again.
     */
    var errorShown = false

    init {
        // Throws ClassCastException when billingManager is not a PurchaseViewModel.
        val mainBillingState = billingManager as PurchaseViewModel

        saleSummary = f3.f_2.x0(mainBillingState.inAppPurchases as LiveData<Any?>, LambdaDispatcher(this, 7))

        pendingSale = AppHelper.combineTwoSources(
            viewModelScope,
            saleResult as LiveData<Any?>,
            saleSummary as LiveData<Any?>,
            MultiStepSuspendLambda(this, null, 1)
        )

        saleSummaryState = AppHelper.combineTwoSources(
            viewModelScope,
            mainBillingState.subscriptions as LiveData<Any?>,
            pendingSale as LiveData<Any?>,
            SuspendTransforms(5)
        )

        saleResultObserver = SaleStateObserver(this, 0)
        saleSummaryObserver = SaleStateObserver(this, 1)
        // Each observer is wired to the source whose value type its branch casts to: caller 1
        // reads the offer list, caller 0 the load state.
        saleSummary.observeForever(saleSummaryObserver)
        saleSummaryState.observeForever(saleResultObserver)
    }

    override fun onCleared() {
        saleSummaryState.removeObserver(saleResultObserver)
        saleSummary.removeObserver(saleSummaryObserver)
    }
}
