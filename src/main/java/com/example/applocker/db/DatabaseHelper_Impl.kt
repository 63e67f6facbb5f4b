package com.example.applocker.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import schema.SchemaDelegate

/** The app locker database as Room generates it; Room.databaseBuilder finds it by name. */
class DatabaseHelper_Impl : DatabaseHelper() {
    private val _lockedAppDao: Lazy<LockedAppDao> = lazy { LockedAppDao(this) }

    private val _lockedFunctionDao: Lazy<LockedFunctionDao> = lazy { LockedFunctionDao(this) }

    private val _lockRecordDao: Lazy<LockRecordDao> = lazy { LockRecordDao(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config,
            SchemaDelegate(this, 1, 0),
            "e8e85a6c661a11cb7ae0f24ec6a6a0cb",
            "4dadd806fdcf25c9ba3dd803d1cbdf4e"
        )
        val _configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(_configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *SchemaDelegate.tableNames(0))

    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            for (table in SchemaDelegate.tableNames(0)) {
                _db.execSQL("DELETE FROM `$table`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun lockedAppDao(): LockedAppDao = _lockedAppDao.value

    override fun lockedFunctionDao(): LockedFunctionDao = _lockedFunctionDao.value

    override fun lockRecordDao(): LockRecordDao = _lockRecordDao.value
}
