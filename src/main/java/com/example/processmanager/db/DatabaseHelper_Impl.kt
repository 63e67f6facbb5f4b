package com.example.processmanager.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import schema.SchemaDelegate

/** The process database as Room generates it; Room.databaseBuilder finds it by name. */
class DatabaseHelper_Impl : DatabaseHelper() {
    private val _processInfoDao: Lazy<ProcessInfoDao> = lazy { ProcessInfoDao(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config,
            SchemaDelegate(this, 1, 2),
            "45f8d703095635e7d06e0e8def48facb",
            "1e9f7bbcb3a4ae1a7451e18e94dbb44a"
        )
        val _configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(_configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *SchemaDelegate.tableNames(2))

    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            for (table in SchemaDelegate.tableNames(2)) {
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

    override fun processInfoDao(): ProcessInfoDao = _processInfoDao.value
}
