package app.database

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import app.data.entity.DraroTorEntity
import support.InsertionAdapter
import support.column
import support.observeRows
import support.queryFirst
import support.queryRows
import support.read
import support.roomQuery
import support.text
import support.write

/** The DAO of lock_notification_table, the notifications kept from apps whose notifications are locked. */
class DraroTorDao(@JvmField val database: RoomDatabase) {
    /** Inserts, or replaces the row with the same id. */
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 16)

    fun getAll(): LiveData<List<DraroTorEntity>> =
        database.observeRows(arrayOf("lock_notification_table"), roomQuery("SELECT * FROM lock_notification_table"), ::row)

    suspend fun list(): List<DraroTorEntity> = database.read {
        val query = roomQuery("SELECT * FROM lock_notification_table")
        try {
            database.queryRows(query, ::row)
        } finally {
            query.release()
        }
    }

    /** The row of a notification id and package, or null. */
    suspend fun find(notificationId: Int, packageName: String?): DraroTorEntity? = database.read {
        database.queryFirst(
            roomQuery(
                "SELECT * FROM lock_notification_table WHERE notification_id=? and package_name=?  limit 1",
                notificationId, packageName
            ), ::row
        )
    }

    suspend fun insert(entity: DraroTorEntity): Long = database.write { insertionAdapter.insertAndReturnId(entity) }

    suspend fun deleteByIds(ids: List<Long>) {
        database.write {
            val sql = StringBuilder("DELETE FROM lock_notification_table WHERE id in (")
            appendPlaceholders(sql, ids.size)
            sql.append(")")
            val statement = database.compileStatement(sql.toString())
            ids.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }
            statement.executeUpdateDelete()
        }
    }

    companion object {
        @JvmStatic
        fun row(cursor: Cursor) = DraroTorEntity(
            cursor.getInt(cursor.column("notification_id")),
            cursor.getLong(cursor.column("id")),
            cursor.getLong(cursor.column("time")),
            cursor.text("title"),
            cursor.text("content"),
            cursor.text("package_name"),
        )
    }
}
