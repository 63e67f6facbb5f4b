package com.garterix.antivirus.sdk.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import schema.SchemaDelegate
import storage.AdRequestParams
import storage.AppInfoDao

/** The virus scan's database (app_info, ignore_risk) as Room generates it; Room.databaseBuilder finds it by name. */
class AntiAppDatabase_Impl : AntiAppDatabase() {
    private val appInfoDao by lazy { AppInfoDao(this) }
    private val scanResultDao by lazy { AdRequestParams(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, SchemaDelegate(this, 1, 3), "virus_scan_v1", "virus_scan_v1_legacy")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, callback, false, false)
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *SchemaDelegate.tableNames(3))

    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            for (table in SchemaDelegate.tableNames(3)) db.execSQL("DELETE FROM `$table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
        }
    }

    override fun appInfoDao(): AppInfoDao = appInfoDao

    override fun scanResultDao(): AdRequestParams = scanResultDao
}
