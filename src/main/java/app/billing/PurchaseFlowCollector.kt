package app.billing

import billing.products.ProductEntry
import kotlinx.coroutines.flow.FlowCollector
import model.PurchaseUpdate

/**
 * Collects the premium state's combined purchase flow (LaunchFlowLambda): each pair of the merged
 * purchase entries and the latest purchase result is stored as the account info, which also posts
 * the result's event. kind is the merged lambda's case; 1 is the only one built.
 */
internal class PurchaseFlowCollector(
    private val owner: PurchaseViewModel,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Pair<Any?, PurchaseUpdate?>> {
    override suspend fun emit(value: Pair<Any?, PurchaseUpdate?>) {
        @Suppress("UNCHECKED_CAST")
        val entries = value.first as List<ProductEntry>? ?: return
        PurchaseViewModel.saveAccountInfo(owner, entries, value.second)
    }
}
