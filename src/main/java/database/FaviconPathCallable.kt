package database

import dao.ScheduleDao
import java.util.concurrent.Callable
import support.execute

/** Sets a bookmark's favicon path in a transaction. */
class FaviconPathCallable(
    @JvmField val dao: ScheduleDao,
    @JvmField val faviconPath: String?,
    @JvmField val id: Long,
) : Callable<Unit> {
    override fun call() {
        dao.database.runInTransaction(Runnable {
            dao.faviconStatement.execute {
                if (faviconPath == null) it.bindNull(1) else it.bindString(1, faviconPath)
                it.bindLong(2, id)
            }
        })
    }
}
