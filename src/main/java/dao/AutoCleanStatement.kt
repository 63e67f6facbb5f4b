package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** auto_clean_scheduler's shared statements: kind 0 deletes by id, 1 sets enabled by id. */
class AutoCleanStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM auto_clean_scheduler WHERE id = ?"
        else -> "UPDATE auto_clean_scheduler SET enabled = ? WHERE id = ?"
    }
}
