package app.billing2

import billing.products.LoadState
import y3.c_2
import y3.j_2

class BillingStateListener(val repository: BillingRepository) : c_2 {

    /**
     * A disconnect starts a reconnect, which reuses the current client if b() is already true.
     */
    override fun onBillingServiceDisconnected() {
        repository.reconnectAndQuery()
    }

    override fun onBillingSetupFinished(billingResult: j_2) {
        // Any a other than 0 posts Error instead of querying.
        if (billingResult.a == 0) {
            repository.queryPurchases()
        } else {
            repository.postState(LoadState.Error)
        }
    }
}
