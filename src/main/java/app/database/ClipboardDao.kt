package app.database

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.data.entity.ClipboardEntity
import support.InsertionAdapter
import support.column
import support.observeRows
import support.queryFirst
import support.queryRows
import support.read
import support.roomQuery
import support.write

/** The DAO of clipboard_table, the saved clips. */
class ClipboardDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 0)

    /** Every clip, newest first. */
    fun getAll(): LiveData<List<ClipboardEntity>> =
        database.invalidationTracker.createLiveData(
            arrayOf("clipboard_table"), false,
            ClipboardDaoQuery(this, roomQuery("SELECT * FROM clipboard_table ORDER BY time DESC"), 0)
        )

    suspend fun insert(entity: ClipboardEntity): Long = database.write { insertionAdapter.insertAndReturnId(entity) }

    /** Every clip, newest first, read once. */
    suspend fun list(): List<ClipboardEntity> = database.read {
        val query = roomQuery("SELECT * FROM clipboard_table ORDER BY time DESC")
        try {
            database.queryRows(query, ::row)
        } finally {
            query.release()
        }
    }

    /** The text of the newest clip, or null when none is saved. */
    suspend fun latestText(): String? = database.read {
        database.queryFirst(roomQuery("SELECT * FROM clipboard_table ORDER BY time DESC LIMIT 1"), ::row)?.text
    }

    suspend fun deleteById(id: Int) {
        database.write { ClipboardDaoTask(this, id, 2).call() }
    }

    suspend fun deleteByIds(ids: List<Int>) {
        database.write { ClipboardDaoTask(this, ids, 1).call() }
    }

    companion object {
        @JvmStatic
        fun row(cursor: Cursor) = ClipboardEntity(
            cursor.getInt(cursor.column("id")),
            cursor.getString(cursor.column("content")),
            cursor.getLong(cursor.column("time")),
        )
    }
}
