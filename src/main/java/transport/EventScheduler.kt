package transport

import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.logging.Logger

/**
 * Stores events for their backends and has the work scheduler send them: [backendRegistry] finds
 * the backend, [guard] makes the store one critical section, [eventStore] keeps the events.
 */
class EventScheduler(
    @JvmField val backendRegistry: BackendRegistry,
    @JvmField val guard: SynchronizationGuard,
    @JvmField val eventStore: com.google.android.datatransport.runtime.scheduling.persistence.EventStore,
    @JvmField val workScheduler: WorkScheduler,
) {
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger(EventScheduler::class.java.name)
    }
}
