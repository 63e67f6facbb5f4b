package app.database

import java.util.concurrent.Callable
import support.execute

/** Deletes a schedule by id in a transaction: kind 0 an auto-clean time, 1 an auto-scan time. */
class ScheduleIdCallable(
    @JvmField val dao: Any,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Callable<Unit> {
    override fun call() {
        if (kind == 0) {
            with(dao as AutoCleanDao) {
                database.runInTransaction(Runnable { primaryStatement.execute { it.bindLong(1, id.toLong()) } })
            }
        } else {
            with(dao as AutoScanDao) {
                database.runInTransaction(Runnable { primaryStatement.execute { it.bindLong(1, id.toLong()) } })
            }
        }
    }
}
