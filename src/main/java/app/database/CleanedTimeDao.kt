package app.database

import androidx.room.RoomDatabase
import app.data.entity.CleanedTimeEntity
import support.InsertionAdapter
import support.column
import support.queryRows
import support.read
import support.roomQuery
import support.text
import support.write

/** The DAO of cleaned_time_table: when each app's cache was last cleaned. */
class CleanedTimeDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 1)

    suspend fun insert(entity: CleanedTimeEntity): Long = database.write { insertionAdapter.insertAndReturnId(entity) }

    suspend fun getAll(): List<CleanedTimeEntity> = database.read {
        val query = roomQuery("SELECT * FROM cleaned_time_table")
        try {
            database.queryRows(query) {
                CleanedTimeEntity(it.getInt(it.column("id")), it.text("pkgName"), it.getLong(it.column("time")))
            }
        } finally {
            query.release()
        }
    }
}
