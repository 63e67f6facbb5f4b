package app.database

import java.util.concurrent.Callable

/** Deletes a schedule row in a transaction: kind 0 an auto-clean entry, 1 an auto-scan entry. */
class ScheduleEntityCallable(
    @JvmField val dao: Any,
    @JvmField val entry: Any,
    @JvmField val kind: Int,
) : Callable<Unit> {
    override fun call() {
        if (kind == 0) {
            with(dao as AutoCleanDao) { database.runInTransaction(Runnable { deletionAdapter.handle(entry) }) }
        } else {
            with(dao as AutoScanDao) { database.runInTransaction(Runnable { deletionAdapter.handle(entry) }) }
        }
    }
}
