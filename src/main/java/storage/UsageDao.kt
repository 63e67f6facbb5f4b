package storage

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import support.observeRows
import support.roomQuery

/** The DAO of memory_table, the packages the memory cleaner keeps. */
class UsageDao(@JvmField val database: RoomDatabase) {
    fun all(): LiveData<List<String>> =
        database.observeRows(arrayOf("memory_table"), roomQuery("SELECT packageName FROM memory_table")) { it.getString(0) }
}
