package app.database

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.data.entity.IntruderEntity
import dao.RewardAdStatement
import support.InsertionAdapter
import support.column
import support.execute
import support.observeRows
import support.roomQuery
import support.write

/** The DAO of intruder_table, the photos taken after wrong unlock attempts. */
class IntruderDao {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: InsertionAdapter

    /** Deletes every row. */
    lateinit var primaryStatement: RewardAdStatement

    /** Deletes the row of an image. */
    lateinit var secondaryStatement: RewardAdStatement

    /** Every photo, newest first. */
    fun getAll(): LiveData<List<IntruderEntity>> =
        database.observeRows(arrayOf("intruder_table"), roomQuery("SELECT * FROM intruder_table ORDER BY time DESC"), ::row)

    suspend fun insert(entity: IntruderEntity): Long = database.write { insertionAdapter.insertAndReturnId(entity) }

    suspend fun deleteAll() {
        database.write { primaryStatement.execute { } }
    }

    suspend fun deleteByImage(image: String) {
        database.write { secondaryStatement.execute { it.bindString(1, image) } }
    }

    companion object {
        @JvmStatic
        fun row(cursor: Cursor) = IntruderEntity(
            cursor.column("id").let { if (cursor.isNull(it)) null else cursor.getInt(it) },
            cursor.getString(cursor.column("pkgName")),
            cursor.getString(cursor.column("image")),
            cursor.getLong(cursor.column("time")),
        )
    }
}
