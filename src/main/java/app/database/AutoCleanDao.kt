package app.database

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.data.entity.AutoCleanScheduleEntry
import dao.AutoCleanStatement
import support.DeletionAdapter
import support.InsertionAdapter
import support.column
import support.execute
import support.queryFlag
import support.read
import support.roomQuery
import support.write

/** The DAO of auto_clean_scheduler, the times of day of the automatic junk clean. */
class AutoCleanDao {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: InsertionAdapter
    lateinit var deletionAdapter: DeletionAdapter

    /** Deletes by id. */
    lateinit var primaryStatement: AutoCleanStatement

    /** Sets enabled by id. */
    lateinit var secondaryStatement: AutoCleanStatement

    /** Every time, by hour, then minute descending. */
    @Suppress("UNCHECKED_CAST")
    fun getAll(): LiveData<List<AutoCleanScheduleEntry>> =
        database.invalidationTracker.createLiveData(
            arrayOf("auto_clean_scheduler"), false,
            QueryCallable(this, roomQuery("SELECT * FROM auto_clean_scheduler ORDER BY hour, minute DESC"), 2)
        ) as LiveData<List<AutoCleanScheduleEntry>>

    suspend fun exists(hour: Int, minute: Int): Boolean = database.read {
        database.queryFlag(
            roomQuery("SELECT COUNT(*)>0 FROM auto_clean_scheduler where hour=? and minute=? LIMIT 1", hour, minute)
        )
    }

    suspend fun insert(entry: AutoCleanScheduleEntry): Long = database.write { insertionAdapter.insertAndReturnId(entry) }

    suspend fun delete(entry: AutoCleanScheduleEntry) {
        database.write { deletionAdapter.handle(entry) }
    }

    suspend fun deleteById(id: Int) {
        database.write { primaryStatement.execute { it.bindLong(1, id.toLong()) } }
    }

    suspend fun setEnabled(id: Int, enabled: Boolean) {
        database.write {
            secondaryStatement.execute {
                it.bindLong(1, if (enabled) 1L else 0L)
                it.bindLong(2, id.toLong())
            }
        }
    }

    companion object {
        @JvmStatic
        fun row(cursor: Cursor) = AutoCleanScheduleEntry(
            cursor.getInt(cursor.column("id")),
            cursor.getInt(cursor.column("hour")),
            cursor.getInt(cursor.column("minute")),
            cursor.getInt(cursor.column("enabled")) != 0,
        )
    }
}
