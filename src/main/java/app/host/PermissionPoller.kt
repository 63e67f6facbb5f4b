package app.host

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Runs while the app is paused on a permission screen (HostLifecycleObserver starts it on pause and
 * cancels it on resume or destroy): re-reads the permissions every [POLL_INTERVAL_MS] ms, so the
 * hosts observing them can react as soon as the user grants one in the system settings. [kind]
 * names the poller (2: the host's); [completion] is the compiled lambda's continuation slot.
 */
class PermissionPoller(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(POLL_INTERVAL_MS)
            AppPermissionHolder.refreshPermissions()
        }
    }

    companion object {
        const val POLL_INTERVAL_MS = 1000L
    }
}
