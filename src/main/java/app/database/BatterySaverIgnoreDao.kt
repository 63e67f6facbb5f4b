package app.database

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.data.entity.BatterySaverIgnoreEntity
import support.DeletionAdapter
import support.InsertionAdapter
import support.column
import support.observeRows
import support.roomQuery
import support.write

/** The DAO of battery_saver_ignore_table, the apps the battery saver leaves running. */
class BatterySaverIgnoreDao {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: InsertionAdapter
    lateinit var deletionAdapter: DeletionAdapter

    fun getAll(): LiveData<List<BatterySaverIgnoreEntity>> =
        database.observeRows(arrayOf("battery_saver_ignore_table"), roomQuery("SELECT * FROM battery_saver_ignore_table")) {
            BatterySaverIgnoreEntity(it.getString(it.column("packageName")))
        }

    suspend fun insertAll(entities: List<BatterySaverIgnoreEntity>) {
        database.write { insertionAdapter.insert(entities) }
    }

    suspend fun delete(entity: BatterySaverIgnoreEntity) {
        database.write { deletionAdapter.handle(entity) }
    }
}
