package app.database

import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable

/**
 * Whether a schedule query's first column is non-zero, as for "SELECT COUNT(*)>0 ...": kind 0 on
 * the auto-clean DAO, 1 on the auto-scan DAO.
 */
class ScheduleExistsCallable(
    @JvmField val dao: Any,
    @JvmField val query: SupportSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Boolean> {
    override fun call(): Boolean {
        val database: RoomDatabase = if (kind == 0) (dao as AutoCleanDao).database else (dao as AutoScanDao).database
        try {
            dbQuery(database, query, false, null).use {
                return it.moveToFirst() && !it.isNull(0) && it.getInt(0) != 0
            }
        } finally {
            (query as? androidx.room.RoomSQLiteQuery)?.release()
        }
    }
}
