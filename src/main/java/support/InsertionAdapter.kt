package support

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.entity.ActionRecordEntity
import app.data.entity.AppDraroTorEntity
import app.data.entity.AutoCleanScheduleEntry
import app.data.entity.AutoScanScheduleEntry
import app.data.entity.BatterySaverIgnoreEntity
import app.data.entity.CleanedTimeEntity
import app.data.entity.ClipboardEntity
import app.data.entity.DraroTorEntity
import app.data.entity.IgnoreFileCleanEntity
import app.data.entity.ImageStructEntity
import app.data.entity.IntruderEntity
import app.data.entity.MidaFenBookmarkEntity
import app.data.entity.RalnoTorIgnoreEntity
import app.data.entity.WifiAccessPointSecuredEntity
import app.util3.BatteryEntity
import app.util3.CoolerEntity
import applock.AppLockEntity
import applock.FuncLockEntity
import applock.LockRecordEntity
import ge.ProcessInfo
import persistence.EntityDao

/**
 * Room's insertion adapter for every entity of the app's databases, chosen by kind. An id of zero
 * binds as NULL through nullif, so the database generates the key.
 */
class InsertionAdapter(
    @JvmField val owner: Any?,
    database: RoomDatabase,
    @JvmField val kind: Int,
) : EntityInsertionAdapter<Any>(database), EntityDao {

    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR ABORT INTO `clipboard_table` (`id`,`content`,`time`) VALUES (nullif(?, 0),?,?)"
        1 -> "INSERT OR ABORT INTO `cleaned_time_table` (`id`,`pkgName`,`time`) VALUES (nullif(?, 0),?,?)"
        2 -> "INSERT OR REPLACE INTO `image_struct_entity_table` (`img_path`,`quality`,`param_encode`) VALUES (?,?,?)"
        3 -> "INSERT OR REPLACE INTO `memory_boost_ignore_table` (`packageName`) VALUES (?)"
        4 -> "INSERT OR REPLACE INTO `suggestion_table` (`id`,`class_name`,`action_name`,`action_des`,`time`,`type`) VALUES (?,?,?,?,?,?)"
        5 -> "INSERT OR REPLACE INTO `func_lock_table` (`funcName`) VALUES (?)"
        6 -> "INSERT OR REPLACE INTO `process_info_table` (`pkgName`,`isStop`,`lastTimeUsed`) VALUES (?,?,?)"
        7 -> "INSERT OR REPLACE INTO `app_lock_notification_table` (`packageName`) VALUES (?)"
        8 -> "INSERT OR ABORT INTO `auto_clean_scheduler` (`id`,`hour`,`minute`,`enabled`) VALUES (nullif(?, 0),?,?,?)"
        9 -> "INSERT OR ABORT INTO `auto_scan_scheduler` (`id`,`hour`,`minute`,`enabled`) VALUES (nullif(?, 0),?,?,?)"
        10 -> "INSERT OR REPLACE INTO `battery_saver_ignore_table` (`packageName`) VALUES (?)"
        11 -> "INSERT OR ABORT INTO `lock_record_table` (`id`,`packageName`,`time`) VALUES (?,?,?)"
        14 -> "INSERT OR ABORT INTO `ignore_file_clean_table` (`id`,`size`,`type`,`file_path`,`pkgName`) VALUES (nullif(?, 0),?,?,?,?)"
        15 -> "INSERT OR ABORT INTO `intruder_table` (`id`,`pkgName`,`image`,`time`) VALUES (?,?,?,?)"
        16 -> "INSERT OR REPLACE INTO `lock_notification_table` (`id`,`notification_id`,`title`,`content`,`package_name`,`time`) VALUES (nullif(?, 0),?,?,?,?,?)"
        18 -> "INSERT OR ABORT INTO `private_browser_bookmark` (`id`,`title`,`url`,`favicon_path`) VALUES (nullif(?, 0),?,?,?)"
        19 -> "INSERT OR REPLACE INTO `secured_wifi` (`mac_address`) VALUES (?)"
        20 -> "INSERT OR REPLACE INTO `app_lock_table` (`id`,`packageName`) VALUES (?,?)"
        22 -> "INSERT OR REPLACE INTO `battery_table` (`packageName`,`appName`,`lastTimeScaned`) VALUES (?,?,?)"
        else -> "INSERT OR REPLACE INTO `cooler_table` (`packageName`,`appName`,`isSysApp`,`isOwnerApp`,`lastTimeScaned`) VALUES (?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> with(entity as ClipboardEntity) {
                statement.bindLong(1, id.toLong())
                statement.bindString(2, text)
                statement.bindLong(3, time)
            }
            1 -> with(entity as CleanedTimeEntity) {
                statement.bindLong(1, id.toLong())
                statement.bindText(2, pkgName)
                statement.bindLong(3, time)
            }
            2 -> with(entity as ImageStructEntity) {
                statement.bindString(1, imgPath)
                statement.bindDouble(2, quality)
                statement.bindString(3, paramEncode)
            }
            3 -> statement.bindString(1, (entity as RalnoTorIgnoreEntity).packageName)
            4 -> with(entity as ActionRecordEntity) {
                statement.bindLong(1, id.toLong())
                statement.bindString(2, className)
                statement.bindString(3, actionName)
                statement.bindString(4, actionDes)
                if (time == null) statement.bindNull(5) else statement.bindLong(5, time)
                statement.bindLong(6, type.toLong())
            }
            5 -> statement.bindString(1, (entity as FuncLockEntity).funcName)
            6 -> with(entity as ProcessInfo) {
                statement.bindText(1, pkgName)
                statement.bindLong(2, if (isStop) 1L else 0L)
                statement.bindLong(3, lastTimeUsed)
            }
            7 -> statement.bindString(1, (entity as AppDraroTorEntity).packageName)
            8 -> with(entity as AutoCleanScheduleEntry) {
                statement.bindSchedule(id, hour, minute, enabled)
            }
            9 -> with(entity as AutoScanScheduleEntry) {
                statement.bindSchedule(id, hour, minute, enabled)
            }
            10 -> statement.bindString(1, (entity as BatterySaverIgnoreEntity).packageName)
            11 -> with(entity as LockRecordEntity) {
                if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
                statement.bindString(2, packageName)
                statement.bindLong(3, time)
            }
            14 -> with(entity as IgnoreFileCleanEntity) {
                statement.bindLong(1, id.toLong())
                statement.bindLong(2, size)
                statement.bindString(3, type)
                statement.bindText(4, filePath)
                statement.bindText(5, pkgName)
            }
            15 -> with(entity as IntruderEntity) {
                if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
                statement.bindString(2, pkgName)
                statement.bindString(3, image)
                statement.bindLong(4, time)
            }
            16 -> with(entity as DraroTorEntity) {
                statement.bindLong(1, id)
                statement.bindLong(2, notificationId.toLong())
                statement.bindText(3, title)
                statement.bindText(4, content)
                statement.bindText(5, packageName)
                statement.bindLong(6, time)
            }
            18 -> with(entity as MidaFenBookmarkEntity) {
                statement.bindLong(1, id)
                statement.bindString(2, title)
                statement.bindString(3, url)
                statement.bindString(4, faviconPath)
            }
            19 -> statement.bindString(1, (entity as WifiAccessPointSecuredEntity).macAddress)
            20 -> with(entity as AppLockEntity) {
                if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
                statement.bindString(2, packageName)
            }
            22 -> with(entity as BatteryEntity) {
                statement.bindText(1, packageName)
                statement.bindText(2, appName)
                statement.bindLong(3, lastTimeScaned)
            }
            else -> with(entity as CoolerEntity) {
                statement.bindText(1, packageName)
                statement.bindText(2, appName)
                statement.bindFlag(3, isSysApp)
                statement.bindFlag(4, isOwnerApp)
                statement.bindLong(5, lastTimeScaned)
            }
        }
    }

    private fun SupportSQLiteStatement.bindSchedule(id: Int, hour: Int, minute: Int, enabled: Boolean) {
        bindLong(1, id.toLong())
        bindLong(2, hour.toLong())
        bindLong(3, minute.toLong())
        bindLong(4, if (enabled) 1L else 0L)
    }
}

/** Binds a string, or NULL when it is null. */
internal fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
}

/** Binds true as 1 and false as 0, or NULL when unknown. */
internal fun SupportSQLiteStatement.bindFlag(index: Int, value: Boolean?) {
    if (value == null) bindNull(index) else bindLong(index, if (value) 1L else 0L)
}
