/*
 * Suspends while collecting the view model's purchase flow into a RiskLevel collector.
 */
package app.billing

import kotlinx.coroutines.flow.Flow as g_2

suspend fun FlowCollectCoroutine(t: PurchaseViewModel) {
    (t.billingManager.purchaseFlow as g_2<*>).collect(RiskLevel(t, 0))
}
