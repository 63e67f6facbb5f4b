package billing.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The block the sale screen's expiry check runs on the main thread: it waits at most
 * [timeoutMillis] for [premiumState] to read true and answers whether it did (true: the user is
 * premium, so the sale screen closes). completion is the compiled lambda's unused continuation.
 */
class PurchaseStateWaiter(
    private val timeoutMillis: Long,
    private val premiumState: LiveData<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withTimeoutOrNull(timeoutMillis) { premiumState.asFlow().first { it == true } } != null
}
