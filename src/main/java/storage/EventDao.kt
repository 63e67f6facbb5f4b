package storage

import android.database.Cursor
import androidx.room.RoomDatabase
import app.data.entity.ActionRecordEntity
import app.db.tasks.QueryStatement
import support.InsertionAdapter
import support.UpdateAdapter
import support.column
import support.execute
import support.queryRows
import support.read
import support.roomQuery
import support.write

/** The DAO of suggestion_table, the suggestion cards and when each was last hidden. */
class EventDao(@JvmField val database: RoomDatabase) {
    /** Inserts, or replaces the row of the same id. */
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 4)

    @JvmField
    val updateAdapter = UpdateAdapter(this, database, 0)

    /** "DELETE FROM suggestion_table" */
    @JvmField
    val deleteAllStatement = QueryStatement(this, database, 5)

    suspend fun getAll(): List<ActionRecordEntity> = list(roomQuery("SELECT * FROM suggestion_table"))

    suspend fun findByClassName(className: String): List<ActionRecordEntity> =
        list(roomQuery("SELECT * FROM suggestion_table WHERE class_name == ?", className))

    suspend fun insertAll(entities: List<ActionRecordEntity>) {
        database.write { insertionAdapter.insert(entities) }
    }

    suspend fun update(entity: ActionRecordEntity) {
        database.write { updateAdapter.handle(entity) }
    }

    suspend fun deleteAll() {
        database.write { deleteAllStatement.execute { } }
    }

    private suspend fun list(query: androidx.room.RoomSQLiteQuery) = database.read {
        try {
            database.queryRows(query, ::row)
        } finally {
            query.release()
        }
    }

    companion object {
        @JvmStatic
        fun row(cursor: Cursor) = ActionRecordEntity(
            cursor.getInt(cursor.column("id")),
            cursor.getString(cursor.column("class_name")),
            cursor.getString(cursor.column("action_name")),
            cursor.getString(cursor.column("action_des")),
            cursor.column("time").let { if (cursor.isNull(it)) null else cursor.getLong(it) },
            cursor.getInt(cursor.column("type")),
        )
    }
}
