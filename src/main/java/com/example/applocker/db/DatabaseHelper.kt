package com.example.applocker.db

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import applock.LockRecordEntity

/**
 * The app locker's Room database, core_app_locker_db: the locked apps, the locked functions of
 * this app and the lock records. MyApplication builds it with DatabaseBuilders.
 */
abstract class DatabaseHelper : RoomDatabase() {
    abstract fun lockedAppDao(): LockedAppDao

    abstract fun lockedFunctionDao(): LockedFunctionDao

    abstract fun lockRecordDao(): LockRecordDao

    companion object {
        @Volatile
        @JvmStatic
        var instance: DatabaseHelper? = null

        private val records: LiveData<List<LockRecordEntity>> by lazy { instance!!.lockRecordDao().getAll() }

        /** The lock records, updated when the table changes. */
        @JvmStatic
        fun recordsLiveData(): LiveData<List<LockRecordEntity>> = records
    }
}
