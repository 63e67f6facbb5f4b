/*
 * Runs the repository's reload on the IO dispatcher and suspends until it finishes.
 */
package app.billing2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reloadCoroutine(manager: BillingRepository) {
    withContext(Dispatchers.IO) {
        manager.reload()
    }
}
