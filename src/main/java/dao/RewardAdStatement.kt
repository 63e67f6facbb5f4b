package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** intruder_table's shared statements: kind 0 deletes every row, 1 the row of an image. */
class RewardAdStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM intruder_table"
        else -> "DELETE FROM intruder_table WHERE image = ?"
    }
}
