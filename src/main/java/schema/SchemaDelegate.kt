package schema

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's open-helper delegate, one class for the app's databases: kind 0 is the app locker's
 * database, 1 the main database, 2 the process database, 3 the virus scan's database. Each kind's tables are created by the
 * statements in [tables].
 */
class SchemaDelegate(
    @JvmField val database: RoomDatabase,
    version: Int,
    @JvmField val kind: Int,
) : RoomOpenHelper.Delegate(version) {

    private val tables: Map<String, String>
        get() = when (kind) {
            0 -> APP_LOCKER_TABLES
            1 -> MAIN_TABLES
            3 -> VIRUS_SCAN_TABLES
            else -> PROCESS_TABLES
        }

    override fun createAllTables(db: SupportSQLiteDatabase) {
        for (sql in tables.values) {
            db.execSQL(sql)
        }
        if (kind == 0) {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_lock_table_packageName` ON `app_lock_table` (`packageName`)")
        }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in tables.keys) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        callbacks()?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        callbacks()?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // What the generated delegate does through RoomDatabase's protected members: keep the
        // open database and start the invalidation tracker on it.
        val field = RoomDatabase::class.java.getDeclaredField("mDatabase")
        field.isAccessible = true
        field.set(database, db)
        val init = RoomDatabase::class.java.getDeclaredMethod(
            "internalInitInvalidationTracker", SupportSQLiteDatabase::class.java
        )
        init.isAccessible = true
        init.invoke(database, db)
        callbacks()?.forEach { it.onOpen(db) }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for (table in tables.keys) {
            if (TableInfo.read(db, table).columns.isEmpty()) {
                return RoomOpenHelper.ValidationResult(false, "$table is missing")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun callbacks(): List<RoomDatabase.Callback>? {
        val field = RoomDatabase::class.java.getDeclaredField("mCallbacks")
        field.isAccessible = true
        return field.get(database) as List<RoomDatabase.Callback>?
    }

    companion object {
        private val APP_LOCKER_TABLES = linkedMapOf(
            "app_lock_table" to "CREATE TABLE IF NOT EXISTS `app_lock_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `packageName` TEXT NOT NULL)",
            "func_lock_table" to "CREATE TABLE IF NOT EXISTS `func_lock_table` (`funcName` TEXT NOT NULL, PRIMARY KEY(`funcName`))",
            "lock_record_table" to "CREATE TABLE IF NOT EXISTS `lock_record_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `time` INTEGER NOT NULL)",
        )

        private val MAIN_TABLES = linkedMapOf(
            "image_struct_entity_table" to "CREATE TABLE IF NOT EXISTS `image_struct_entity_table` (`img_path` TEXT NOT NULL, `quality` REAL NOT NULL, `param_encode` TEXT NOT NULL, PRIMARY KEY(`img_path`))",
            "clipboard_table" to "CREATE TABLE IF NOT EXISTS `clipboard_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `time` INTEGER NOT NULL)",
            "intruder_table" to "CREATE TABLE IF NOT EXISTS `intruder_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pkgName` TEXT NOT NULL, `image` TEXT NOT NULL, `time` INTEGER NOT NULL)",
            "lock_notification_table" to "CREATE TABLE IF NOT EXISTS `lock_notification_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `package_name` TEXT, `time` INTEGER NOT NULL)",
            "app_lock_notification_table" to "CREATE TABLE IF NOT EXISTS `app_lock_notification_table` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))",
            "cleaned_time_table" to "CREATE TABLE IF NOT EXISTS `cleaned_time_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pkgName` TEXT, `time` INTEGER NOT NULL)",
            "private_browser_bookmark" to "CREATE TABLE IF NOT EXISTS `private_browser_bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `favicon_path` TEXT NOT NULL)",
            "cooler_table" to "CREATE TABLE IF NOT EXISTS `cooler_table` (`packageName` TEXT NOT NULL, `appName` TEXT, `isSysApp` INTEGER, `isOwnerApp` INTEGER, `lastTimeScaned` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
            "battery_table" to "CREATE TABLE IF NOT EXISTS `battery_table` (`packageName` TEXT NOT NULL, `appName` TEXT, `lastTimeScaned` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
            "auto_scan_scheduler" to "CREATE TABLE IF NOT EXISTS `auto_scan_scheduler` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)",
            "auto_clean_scheduler" to "CREATE TABLE IF NOT EXISTS `auto_clean_scheduler` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)",
            "suggestion_table" to "CREATE TABLE IF NOT EXISTS `suggestion_table` (`id` INTEGER NOT NULL, `class_name` TEXT NOT NULL, `action_name` TEXT NOT NULL, `action_des` TEXT NOT NULL, `time` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "ignore_file_clean_table" to "CREATE TABLE IF NOT EXISTS `ignore_file_clean_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `file_path` TEXT, `pkgName` TEXT, `size` INTEGER NOT NULL)",
            "memory_table" to "CREATE TABLE IF NOT EXISTS `memory_table` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))",
            "memory_boost_ignore_table" to "CREATE TABLE IF NOT EXISTS `memory_boost_ignore_table` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))",
            "battery_saver_ignore_table" to "CREATE TABLE IF NOT EXISTS `battery_saver_ignore_table` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))",
            "secured_wifi" to "CREATE TABLE IF NOT EXISTS `secured_wifi` (`mac_address` TEXT NOT NULL, PRIMARY KEY(`mac_address`))",
        )

        private val PROCESS_TABLES = linkedMapOf(
            "process_info_table" to "CREATE TABLE IF NOT EXISTS `process_info_table` (`pkgName` TEXT NOT NULL, `isStop` INTEGER NOT NULL, `lastTimeUsed` INTEGER NOT NULL, PRIMARY KEY(`pkgName`))",
        )

        private val VIRUS_SCAN_TABLES = linkedMapOf(
            "app_info" to "CREATE TABLE IF NOT EXISTS `app_info` (`package_name` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `version_name` TEXT, `md5` TEXT NOT NULL, `sha256` TEXT NOT NULL, `scan_version` INTEGER NOT NULL, `virus_name` TEXT, `ignore_virus` INTEGER NOT NULL, PRIMARY KEY(`package_name`))",
            "ignore_risk" to "CREATE TABLE IF NOT EXISTS `ignore_risk` (`package_name` TEXT NOT NULL, PRIMARY KEY(`package_name`))",
        )

        /** The tables of a kind, for clearAllTables. */
        @JvmStatic
        fun tableNames(kind: Int): Array<String> = when (kind) {
            0 -> APP_LOCKER_TABLES
            1 -> MAIN_TABLES
            3 -> VIRUS_SCAN_TABLES
            else -> PROCESS_TABLES
        }.keys.toTypedArray()
    }
}
