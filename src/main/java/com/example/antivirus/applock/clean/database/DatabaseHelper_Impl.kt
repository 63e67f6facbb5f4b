/*
 * A Room-style database that hands out one lazily built DAO per getter and caches each in its own
 * volatile field. Some DAOs take the database in their constructor. The rest are built empty, then
 * given the database plus insertion, deletion or update adapters or statements before being
 * stored. The remaining overrides supply an open helper from the config's factory, an invalidation
 * tracker over 20 named tables, empty auto-migration collections and a type-converter map. A
 * clear-all routine empties the tables inside one transaction.
 */
package com.example.antivirus.applock.clean.database

import android.content.Context
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.AutoScanDao
import app.database.BatterySaverIgnoreDao
import app.database.CleanedTimeDao
import dao.ArpCacheStatement
import app.database.AutoCleanDao
import dao.AutoCleanStatement
import app.database.CacheRepository
import app.database.CacheStore
import app.database.ClipboardDao
import app.database.DatabaseHolder
import app.database.DraroTorDao
import app.database.IntruderDao
import dao.FileDao
import dao.RewardAdStatement
import dao.ScheduleDao
import dao.SettingsDao
import java.util.Collections
import room.DatabaseSettings
import room.OpenCallback
import room.TableTracker
import schema.SchemaDelegate
import sqlite.DatabaseOpenHelper
import sqlite.HelperConfiguration
import app.util3.BatteryDao
import app.util3.CoolerDao
import storage.EventDao
import storage.UsageDao
import support.DeletionAdapter
import support.InsertionAdapter
import support.UpdateAdapter

class DatabaseHelper_Impl : DatabaseHelper() {
    /**
     * Volatile lets each getter's unlocked first null check read the field. Field names do not
     * follow the DAO types: for example, _appLockDao holds a CacheStore and _passwordDao a
     * CleanedTimeDao. Match fields to getters by type, not by name.
     */
    @Volatile
    @JvmField
    var _scheduleDao: ScheduleDao? = null

    @Volatile
    @JvmField
    var _profileDao: DatabaseHolder? = null

    @Volatile
    @JvmField
    var _appLockDao: CacheStore? = null

    @Volatile
    @JvmField
    var _alarmDao: BatterySaverIgnoreDao? = null

    @Volatile
    @JvmField
    var _settingsDao: SettingsDao? = null

    @Volatile
    @JvmField
    var _taskDao: CoolerDao? = null

    @Volatile
    @JvmField
    var _usageDao: UsageDao? = null

    @Volatile
    @JvmField
    var _reportDao: BatteryDao? = null

    @Volatile
    @JvmField
    var _recordDao: CacheRepository? = null

    @Volatile
    @JvmField
    var _eventDao: EventDao? = null

    @Volatile
    @JvmField
    var _historyDao: IntruderDao? = null

    @Volatile
    @JvmField
    var _notificationDao: ClipboardDao? = null

    @Volatile
    @JvmField
    var _cacheDao: DraroTorDao? = null

    @Volatile
    @JvmField
    var _fileDao: FileDao? = null

    @Volatile
    @JvmField
    var _lockDao: AutoScanDao? = null

    @Volatile
    @JvmField
    var _packageDao: AutoCleanDao? = null

    @Volatile
    @JvmField
    var _passwordDao: CleanedTimeDao? = null

    // Each DAO getter below creates its DAO lazily with double-checked locking

    override fun getAppLockDao(): CacheStore {
        // The unlocked check skips the lock once the DAO exists. The second check inside the lock
        // stops two threads that both saw null from building two instances.
        if (_appLockDao != null) {
            return _appLockDao!!
        }
        synchronized(this) {
            if (_appLockDao == null) {
                // This kind of DAO receives the database through its constructor, so a single
                // assignment stores it fully built.
                _appLockDao = CacheStore(this)
            }
            return _appLockDao!!
        }
    }

    override fun getUsageDao(): UsageDao {
        if (_usageDao != null) {
            return _usageDao!!
        }
        synchronized(this) {
            if (_usageDao == null) {
                _usageDao = UsageDao(this)
            }
            return _usageDao!!
        }
    }

    /**
     * Despite its name, this getter returns the EventDao cached in _eventDao.
     */
    override fun actionRecordDao(): EventDao {
        if (_eventDao != null) {
            return _eventDao!!
        }
        synchronized(this) {
            if (_eventDao == null) {
                _eventDao = EventDao(this)
            }
            return _eventDao!!
        }
    }

    override fun getSettingsDao(): SettingsDao {
        if (_settingsDao != null) {
            return _settingsDao!!
        }
        synchronized(this) {
            if (_settingsDao == null) {
                // The DAO is configured in a local and written to the volatile field only after
                // its database and adapters are assigned. A thread on the unlocked path therefore
                // never gets a DAO whose adapters are still unset.
                val settingsDao = SettingsDao()
                settingsDao.database = this
                settingsDao.insertionAdapter = InsertionAdapter(settingsDao, this, 19)
                settingsDao.updateAdapter = UpdateAdapter(settingsDao, this, 2)
                _settingsDao = settingsDao
            }
            return _settingsDao!!
        }
    }

    /**
     * Returns the DatabaseHolder cached in _profileDao.
     */
    override fun ignoreFileCleanDao(): DatabaseHolder {
        if (_profileDao != null) {
            return _profileDao!!
        }
        synchronized(this) {
            if (_profileDao == null) {
                _profileDao = DatabaseHolder(this)
            }
            return _profileDao!!
        }
    }

    override fun getHistoryDao(): IntruderDao {
        if (_historyDao != null) {
            return _historyDao!!
        }
        synchronized(this) {
            if (_historyDao == null) {
                // Same local-then-store order. historyDao gets one insertion adapter and two
                // RewardAdStatement objects, with indexes 0 and 1, before the field is written.
                val historyDao = IntruderDao()
                historyDao.database = this
                historyDao.insertionAdapter = InsertionAdapter(historyDao, this, 15)
                historyDao.primaryStatement = RewardAdStatement(this, 0)
                historyDao.secondaryStatement = RewardAdStatement(this, 1)
                _historyDao = historyDao
            }
            return _historyDao!!
        }
    }

    override fun draroTorDao(): DraroTorDao {
        if (_cacheDao != null) {
            return _cacheDao!!
        }
        synchronized(this) {
            if (_cacheDao == null) {
                _cacheDao = DraroTorDao(this)
            }
            return _cacheDao!!
        }
    }

    override fun getScheduleDao(): ScheduleDao {
        if (_scheduleDao != null) {
            return _scheduleDao!!
        }
        synchronized(this) {
            if (_scheduleDao == null) {
                // Gets insertion, deletion and update adapters, all bound to this database, before
                // the field is written.
                val scheduleDao = ScheduleDao()
                scheduleDao.database = this
                scheduleDao.insertionAdapter = InsertionAdapter(scheduleDao, this, 18)
                scheduleDao.deletionAdapter = DeletionAdapter(scheduleDao, this, 7)
                scheduleDao.updateAdapter = UpdateAdapter(scheduleDao, this, 1)
                _scheduleDao = scheduleDao
            }
            return _scheduleDao!!
        }
    }

    override fun createInvalidationTracker(): TableTracker {
        // Both maps stay empty, so the tracker is given no shadow tables and no views, only the 20
        // table names listed below.
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return TableTracker(
            this, _shadowTablesMap, _viewTables, "image_struct_entity_table",
            "blacklist_table", "whitelist_table", "blocked_call_table", "clipboard_table",
            "intruder_table", "lock_notification_table", "app_lock_notification_table",
            "cleaned_time_table", "private_browser_bookmark", "cooler_table", "battery_table",
            "auto_scan_scheduler", "auto_clean_scheduler", "suggestion_table", "ignore_file_clean_table",
            "memory_table", "memory_boost_ignore_table", "battery_saver_ignore_table", "secured_wifi"
        )
    }

    override fun clearAllTables() {
        // The thread check runs before the writable database is opened or any transaction begins.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Table names come from SchemaDelegate.tableNames(1), a list separate from the one
            // given to the tracker. Each name is quoted with backticks in the DELETE.
            for (table in SchemaDelegate.tableNames(1)) {
                _db.execSQL("DELETE FROM `$table`")
            }
            // Reached only after every DELETE succeeds. If one throws, this is skipped and
            // endTransaction ends the transaction without marking it successful.
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite does not allow VACUUM inside a transaction, so it runs only when no enclosing
            // transaction is still open, such as when clearAllTables was itself called inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createOpenHelper(config: DatabaseSettings): DatabaseOpenHelper {
        // OpenCallback receives the config, a SchemaDelegate bound to this database with arguments
        // 3 and 1, and two fixed hash strings.
        val _openCallback = OpenCallback(
            config,
            SchemaDelegate(this, 3, 1),
            "03368bf5097c9b083c5c9d4a9b9da5bd",
            "79b525c4f9203034cabb129e1d76c018"
        )
        val context: Context = config.context
        val name = config.name
        val _configuration = HelperConfiguration(context, name, _openCallback, false, false)
        // The helper comes from the factory carried in config, so the open-helper implementation
        // is chosen by whoever built the config.
        return config.sqliteOpenHelperFactory.create(_configuration)
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        // A new empty list on each call: no auto-migrations are declared, and autoMigrationSpecs
        // is never read.
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // A new empty set: no auto-migration spec class is required.
        return HashSet()
    }

    /**
     * Each DAO class maps to an empty list, meaning none of them needs a type converter.
     * Adding a converter to one means listing it here.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Holds 17 entries, one per DAO type that the getters in this class return.
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(CoolerDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UsageDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BatteryDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CacheRepository::class.java, Collections.emptyList())
        _typeConvertersMap.put(EventDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(IntruderDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ClipboardDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(DraroTorDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(FileDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AutoScanDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AutoCleanDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CleanedTimeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ScheduleDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(DatabaseHolder::class.java, Collections.emptyList())
        _typeConvertersMap.put(CacheStore::class.java, Collections.emptyList())
        _typeConvertersMap.put(BatterySaverIgnoreDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(SettingsDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Despite its name, this getter returns the FileDao cached in _fileDao. draroTorDao is the one
     * that returns a DraroTorDao.
     */
    override fun appDraroTorDao(): FileDao {
        if (_fileDao != null) {
            return _fileDao!!
        }
        synchronized(this) {
            if (_fileDao == null) {
                val fileDao = FileDao()
                fileDao.database = this
                fileDao.insertionAdapter = InsertionAdapter(fileDao, this, 7)
                fileDao.deletionAdapter = DeletionAdapter(fileDao, this, 1)
                _fileDao = fileDao
            }
            return _fileDao!!
        }
    }

    override fun autoCleanDao(): AutoCleanDao {
        if (_packageDao != null) {
            return _packageDao!!
        }
        synchronized(this) {
            if (_packageDao == null) {
                // AutoCleanDao gets insertion and deletion adapters plus two AutoCleanStatement
                // objects, with indexes 0 and 1, before the field is written.
                val packageDao = AutoCleanDao()
                packageDao.database = this
                packageDao.insertionAdapter = InsertionAdapter(packageDao, this, 8)
                packageDao.deletionAdapter = DeletionAdapter(packageDao, this, 2)
                packageDao.primaryStatement = AutoCleanStatement(this, 0)
                packageDao.secondaryStatement = AutoCleanStatement(this, 1)
                _packageDao = packageDao
            }
            return _packageDao!!
        }
    }

    /**
     * Returns the AutoScanDao cached in _lockDao.
     */
    override fun lockDao(): AutoScanDao {
        if (_lockDao != null) {
            return _lockDao!!
        }
        synchronized(this) {
            if (_lockDao == null) {
                val lockDao = AutoScanDao()
                lockDao.database = this
                lockDao.insertionAdapter = InsertionAdapter(lockDao, this, 9)
                lockDao.deletionAdapter = DeletionAdapter(lockDao, this, 3)
                // AutoScanDao's two statements are ArpCacheStatement objects, with indexes 0 and
                // 1.
                lockDao.primaryStatement = ArpCacheStatement(this, 0)
                lockDao.secondaryStatement = ArpCacheStatement(this, 1)
                _lockDao = lockDao
            }
            return _lockDao!!
        }
    }

    override fun cleanedTimeDao(): CleanedTimeDao {
        if (_passwordDao != null) {
            return _passwordDao!!
        }
        synchronized(this) {
            if (_passwordDao == null) {
                // Constructor-built, so the single assignment stores a complete DAO.
                _passwordDao = CleanedTimeDao(this)
            }
            return _passwordDao!!
        }
    }

    override fun clipboardDao(): ClipboardDao {
        if (_notificationDao != null) {
            return _notificationDao!!
        }
        synchronized(this) {
            if (_notificationDao == null) {
                _notificationDao = ClipboardDao(this)
            }
            return _notificationDao!!
        }
    }

    override fun getReportDao(): BatteryDao {
        if (_reportDao != null) {
            return _reportDao!!
        }
        synchronized(this) {
            if (_reportDao == null) {
                _reportDao = BatteryDao(this)
            }
            return _reportDao!!
        }
    }

    override fun getAlarmDao(): BatterySaverIgnoreDao {
        if (_alarmDao != null) {
            return _alarmDao!!
        }
        synchronized(this) {
            if (_alarmDao == null) {
                // BatterySaverIgnoreDao gets insertion and deletion adapters only, with no update
                // adapter and no statements.
                val alarmDao = BatterySaverIgnoreDao()
                alarmDao.database = this
                alarmDao.insertionAdapter = InsertionAdapter(alarmDao, this, 10)
                alarmDao.deletionAdapter = DeletionAdapter(alarmDao, this, 4)
                _alarmDao = alarmDao
            }
            return _alarmDao!!
        }
    }

    override fun coolerDao(): CoolerDao {
        if (_taskDao != null) {
            return _taskDao!!
        }
        synchronized(this) {
            if (_taskDao == null) {
                // The CoolerDao returned here is cached in _taskDao.
                _taskDao = CoolerDao(this)
            }
            return _taskDao!!
        }
    }

    override fun getRecordDao(): CacheRepository {
        if (_recordDao != null) {
            return _recordDao!!
        }
        synchronized(this) {
            if (_recordDao == null) {
                // The CacheRepository returned here is cached in _recordDao.
                _recordDao = CacheRepository(this)
            }
            return _recordDao!!
        }
    }
}
