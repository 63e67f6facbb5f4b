package app.database

import app.data.entity.AutoCleanScheduleEntry
import app.data.entity.AutoScanScheduleEntry
import java.util.concurrent.Callable

/** Inserts a schedule in a transaction and returns its row id: kind 0 an auto-clean time, 1 an auto-scan time. */
class InsertCallable(
    @JvmField val dao: Any,
    @JvmField val entry: Any,
    @JvmField val kind: Int,
) : Callable<Long> {
    override fun call(): Long = when (kind) {
        0 -> with(dao as AutoCleanDao) {
            database.runInTransaction(Callable { insertionAdapter.insertAndReturnId(entry as AutoCleanScheduleEntry) })
        }
        else -> with(dao as AutoScanDao) {
            database.runInTransaction(Callable { insertionAdapter.insertAndReturnId(entry as AutoScanScheduleEntry) })
        }
    }
}
