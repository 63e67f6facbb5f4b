package tasks

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import transport.EventScheduler

/**
 * Work run inside the event store's critical section; [kind] picks it. Kind 4 stores [event]
 * for [context] and has the work scheduler send it (first attempt).
 */
class GuardedTask(
    private val scheduler: EventScheduler,
    private val context: TransportContext,
    private val event: EventInternal,
    private val kind: Int,
) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        if (kind == 4) {
            scheduler.eventStore.persist(context, event)
            scheduler.workScheduler.schedule(context, 1)
        }
        return null
    }
}
