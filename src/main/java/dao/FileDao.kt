package dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.data.entity.AppDraroTorEntity
import support.DeletionAdapter
import support.InsertionAdapter
import support.roomQuery
import support.write

/** The DAO of app_lock_notification_table, the apps whose notifications are locked. */
class FileDao {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: InsertionAdapter
    lateinit var deletionAdapter: DeletionAdapter

    fun getAll(): LiveData<List<AppDraroTorEntity>> =
        database.invalidationTracker.createLiveData(
            arrayOf("app_lock_notification_table"), false,
            QueryCallable(this, roomQuery("SELECT * FROM app_lock_notification_table"), 0)
        )

    suspend fun insertAll(entities: List<AppDraroTorEntity>) {
        database.write { insertionAdapter.insert(entities) }
    }

    suspend fun deleteAll(entities: List<AppDraroTorEntity>) {
        database.write { deletionAdapter.handleMultiple(entities) }
    }
}
