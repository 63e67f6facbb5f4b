package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** auto_scan_scheduler's shared statements: kind 0 deletes by id, 1 sets enabled by id. */
class ArpCacheStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM auto_scan_scheduler WHERE id = ?"
        else -> "UPDATE auto_scan_scheduler SET enabled = ? WHERE id = ?"
    }
}
