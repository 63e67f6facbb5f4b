package app.database

import androidx.room.RoomSQLiteQuery
import app.data.entity.ClipboardEntity
import java.util.concurrent.Callable
import support.queryRows

/** Reads the clips a query selects; kept by an observed query, so the query is released with it. */
class ClipboardDaoQuery(
    @JvmField val dao: ClipboardDao,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<ClipboardEntity>?> {
    override fun call(): List<ClipboardEntity> = dao.database.queryRows(query, ClipboardDao::row)

    protected fun finalize() {
        query.release()
    }
}
