package app.scanner

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The automatic virus scan's step as ScanScheduler runs it on the main thread: the scan, then the
 * package reading ([cleanupCoroutine]). [kind] tells the callers apart; the completion is not kept.
 */
class CleanupCoroutine(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cleanupCoroutine()
    }
}

/**
 * The automatic junk clean's step as ScanScheduler runs it on the main thread: the scans and the
 * result notification ([autoCleanNotificationCoroutine]); the completion is not kept.
 */
class AutoCleanNotificationCoroutine(
    private val scheduler: ScanScheduler,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        autoCleanNotificationCoroutine(scheduler)
    }
}
