package app.database

import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable
import support.queryRows

/**
 * Reads the schedule rows a query selects: kind 2 from auto_clean_scheduler, 3 from
 * auto_scan_scheduler. Kept by an observed query, so the query is released with it.
 */
class QueryCallable(
    @JvmField val dao: Any,
    @JvmField val query: SupportSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<Any>?> {
    override fun call(): List<Any> = when (kind) {
        2 -> (dao as AutoCleanDao).database.queryRows(query, AutoCleanDao::row)
        else -> (dao as AutoScanDao).database.queryRows(query, AutoScanDao::row)
    }

    protected fun finalize() {
        (query as? androidx.room.RoomSQLiteQuery)?.release()
    }
}
