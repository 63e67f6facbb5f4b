package app.billing2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReconnectCoroutine(val owner: BillingRepository) {

    suspend operator fun invoke() {
        // Connects on IO and queries purchases only if the connection succeeds. A failed reconnect
        // posts no state.
        val connected = withContext(Dispatchers.IO) {
            ConnectRetryCoroutine(owner).run()
        }
        if (connected) {
            owner.queryPurchases()
        }
    }
}
