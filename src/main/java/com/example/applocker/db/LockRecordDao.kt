package com.example.applocker.db

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import applock.LockRecordEntity
import support.InsertionAdapter
import support.column
import support.observeRows
import support.roomQuery
import support.write

/** The DAO of lock_record_table, the records of locked apps, newest first. */
class LockRecordDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 11)

    fun getAll(): LiveData<List<LockRecordEntity>> =
        database.observeRows(arrayOf("lock_record_table"), roomQuery("SELECT * FROM lock_record_table ORDER BY time DESC")) {
            LockRecordEntity(it.getInt(it.column("id")), it.getString(it.column("packageName")), it.getLong(it.column("time")))
        }

    suspend fun insert(entity: LockRecordEntity): Long = database.write { insertionAdapter.insertAndReturnId(entity) }

    suspend fun deleteByPackage(packageName: String) {
        database.write {
            database.compileStatement("DELETE FROM lock_record_table WHERE packageName = ?").apply {
                bindString(1, packageName)
            }.executeUpdateDelete()
        }
    }

    suspend fun deleteAll() {
        database.write { database.compileStatement("DELETE FROM lock_record_table").executeUpdateDelete() }
    }
}
