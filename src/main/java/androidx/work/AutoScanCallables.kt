package androidx.work

import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.AutoScanDao
import com.example.antivirus.applock.clean.database.DatabaseHelper
import entity.AutoScanSchedule
import java.util.concurrent.Callable

/** The DAO of auto_scan_scheduler (the database's lockDao). */
fun DatabaseHelper.autoScanDao(): AutoScanDao = lockDao()

/** Whether an auto_scan_scheduler "SELECT COUNT(*)>0 ..." query finds a row; releases the query. */
class AutoScanExistsCallable(
    @JvmField val dao: AutoScanDao,
    @JvmField val query: SupportSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Boolean> {
    override fun call(): Boolean {
        try {
            dbQuery(dao.database, query, false, null).use {
                return it.moveToFirst() && !it.isNull(0) && it.getInt(0) != 0
            }
        } finally {
            (query as? androidx.room.RoomSQLiteQuery)?.release()
        }
    }
}

/** Inserts [entry] into auto_scan_scheduler in a transaction; returns the new row id. */
class AutoScanInsertCallable(
    @JvmField val dao: AutoScanDao,
    @JvmField val entry: AutoScanSchedule,
    @JvmField val kind: Int,
) : Callable<Long> {
    override fun call(): Long =
        dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnId(entry.toEntry()) })
}
