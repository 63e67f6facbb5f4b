package storage

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import support.queryRows
import support.roomQuery

/**
 * The DAO of ignore_risk, the risk white list: packages whose permissions the user accepted, so the
 * scan no longer lists them as risks.
 */
class AdRequestParams(@JvmField val database: RoomDatabase) {

    /** "DELETE FROM ignore_risk WHERE package_name=?" */
    @JvmField
    val adapter = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM ignore_risk WHERE package_name=?"
    }

    /** The white-listed package names, again whenever ignore_risk changes. */
    fun safeApps(): Flow<List<String>> = CoroutinesRoom.createFlow(database, false, arrayOf("ignore_risk"), Callable {
        val query = roomQuery("SELECT package_name FROM ignore_risk")
        try { database.queryRows(query) { it.getString(0) } } finally { query.release() }
    })

    fun insert(packageNames: List<String>) {
        database.beginTransaction()
        try {
            val statement = database.compileStatement("INSERT OR IGNORE INTO `ignore_risk` (`package_name`) VALUES (?)")
            try {
                for (name in packageNames) {
                    statement.bindString(1, name)
                    statement.executeInsert()
                }
            } finally {
                statement.close()
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun delete(packageName: String) {
        val statement = adapter.acquire()
        try {
            statement.bindString(1, packageName)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            adapter.release(statement)
        }
    }
}
