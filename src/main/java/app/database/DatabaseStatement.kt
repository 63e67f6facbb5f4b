package app.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** ignore_file_clean_table's shared statements: kind 0 deletes by file path, 1 by package. */
class DatabaseStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM ignore_file_clean_table WHERE file_path = ?"
        else -> "DELETE FROM ignore_file_clean_table WHERE pkgName = ?"
    }
}
