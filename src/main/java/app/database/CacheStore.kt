package app.database

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.data.entity.RalnoTorIgnoreEntity
import support.DeletionAdapter
import support.InsertionAdapter
import support.column
import support.observeRows
import support.queryRows
import support.roomQuery
import support.write

/** The DAO of memory_boost_ignore_table, the apps the memory booster leaves running. */
class CacheStore(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 3)

    @JvmField
    val deletionAdapter = DeletionAdapter(this, database, 0)

    fun getAll(): LiveData<List<RalnoTorIgnoreEntity>> =
        database.observeRows(arrayOf("memory_boost_ignore_table"), roomQuery("SELECT * FROM memory_boost_ignore_table")) {
            RalnoTorIgnoreEntity(it.getString(it.column("packageName")))
        }

    suspend fun insertAll(entities: List<RalnoTorIgnoreEntity>) {
        database.write { insertionAdapter.insert(entities) }
    }

    suspend fun delete(entity: RalnoTorIgnoreEntity) {
        database.write { deletionAdapter.handle(entity) }
    }

    /** The ignored package names, read at once; for the running-apps scan off the main thread. */
    fun packageNames(): List<String> =
        database.queryRows(roomQuery("SELECT packageName FROM memory_boost_ignore_table")) { it.getString(0) }
}
