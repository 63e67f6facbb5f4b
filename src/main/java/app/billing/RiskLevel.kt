package app.billing

import app.billing.manager.BillingManager
import kotlinx.coroutines.flow.FlowCollector
import model.PurchaseUpdate

/** The latest purchase result, as FlowCollectCoroutine collects it. */
val BillingManager.purchaseFlow get() = purchaseResult

/**
 * Collects purchase results for [viewModel] (kind 0): each new purchase is saved with the
 * purchases on hand into the stored account info, as the view model's own collector does.
 */
class RiskLevel(private val viewModel: PurchaseViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            PurchaseViewModel.saveAccountInfo(viewModel, viewModel._purchases.d() ?: emptyList(), value as PurchaseUpdate)
        }
    }
}
