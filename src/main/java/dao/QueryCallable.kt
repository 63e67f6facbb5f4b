package dao

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.data.entity.AppDraroTorEntity
import java.util.concurrent.Callable
import support.column
import support.queryRows

/**
 * Reads the rows of app_lock_notification_table a query selects (kind 0). Kept by an observed
 * query, so the query is released with it.
 */
class QueryCallable(
    @JvmField val dao: FileDao,
    @JvmField val query: SupportSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<AppDraroTorEntity>?> {
    override fun call(): List<AppDraroTorEntity> =
        dao.database.queryRows(query) { AppDraroTorEntity(it.getString(it.column("packageName"))) }

    protected fun finalize() {
        (query as? RoomSQLiteQuery)?.release()
    }
}
