package app.base

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Lambda wrapper for coroutine calls.
 */
class SuspendInvoker(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launcher builds, with the (unused) completion of a coroutine lambda. */
    constructor(block: suspend () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(block)

    /**
     * Executes the wrapped suspend block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the block directly in the caller's coroutine; no new coroutine is launched.
        block()
    }
}
