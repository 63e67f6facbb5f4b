/*
 * Feeds the in-app and subscription purchase flows through case 0 of MultiStepSuspendLambda. It
 * pairs each merged result with the latest purchase result and collects the pairs with
 * PurchaseFlowCollector.
 */
package app.billing

import kotlinx.coroutines.flow.combine

internal class LaunchFlowLambda(private val purchaseViewModel: PurchaseViewModel) {
    suspend fun invokeSuspend() {
        with(purchaseViewModel) {

            combine(
                combine(billingManager.inAppPurchases, billingManager.subscriptionPurchases,
                    MultiStepSuspendLambda(0, this@with)::invoke),
                billingManager.purchaseResult,
            ) { detail, result -> detail to result }
                .collect(PurchaseFlowCollector(this@with, 1))

        }
    }
}
