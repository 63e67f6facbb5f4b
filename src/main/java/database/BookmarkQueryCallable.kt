package database

import androidx.room.RoomSQLiteQuery
import dao.ScheduleDao
import java.util.concurrent.Callable
import support.queryFirst
import support.queryRows

/**
 * A query on private_browser_bookmark: kind 0 reads the bookmarks (kept by an observed query, so
 * the query is released with it), kind 1 the count in the first column.
 */
class BookmarkQueryCallable<T>(
    @JvmField val dao: ScheduleDao,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = when (kind) {
        0 -> dao.database.queryRows(query, ScheduleDao::row)
        else -> dao.database.queryFirst(query) { it.getInt(0) } ?: 0
    } as T

    protected fun finalize() {
        if (kind == 0) {
            query.release()
        }
    }
}
