package app.base

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda wrapper for coroutine calls.
 */
class SuspendInvoker(private val block: suspend () -> Unit) {
    /**
     * Executes the wrapped suspend block.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // Runs the block directly in the caller's coroutine; no new coroutine is launched.
        block()
    }
}
