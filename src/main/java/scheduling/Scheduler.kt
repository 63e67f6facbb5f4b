package scheduling

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs background work for pools and caches; [DEFAULT] is shared and starts threads as needed. */
class Scheduler(@JvmField val executor: Executor) {
    companion object {
        @JvmField
        val DEFAULT = Scheduler(Executors.newCachedThreadPool())
    }
}
