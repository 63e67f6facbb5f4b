package support

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.entity.AppDraroTorEntity
import app.data.entity.AutoCleanScheduleEntry
import app.data.entity.AutoScanScheduleEntry
import app.data.entity.BatterySaverIgnoreEntity
import app.data.entity.IgnoreFileCleanEntity
import app.data.entity.MidaFenBookmarkEntity
import app.data.entity.RalnoTorIgnoreEntity

/** Room's deletion adapter for the entities deleted by key, chosen by kind. */
class DeletionAdapter(
    @JvmField val owner: Any?,
    database: RoomDatabase,
    @JvmField val kind: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM `memory_boost_ignore_table` WHERE `packageName` = ?"
        1 -> "DELETE FROM `app_lock_notification_table` WHERE `packageName` = ?"
        2 -> "DELETE FROM `auto_clean_scheduler` WHERE `id` = ?"
        3 -> "DELETE FROM `auto_scan_scheduler` WHERE `id` = ?"
        4 -> "DELETE FROM `battery_saver_ignore_table` WHERE `packageName` = ?"
        5 -> "DELETE FROM `ignore_file_clean_table` WHERE `id` = ?"
        else -> "DELETE FROM `private_browser_bookmark` WHERE `id` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> statement.bindString(1, (entity as RalnoTorIgnoreEntity).packageName)
            1 -> statement.bindString(1, (entity as AppDraroTorEntity).packageName)
            2 -> statement.bindLong(1, (entity as AutoCleanScheduleEntry).id.toLong())
            3 -> statement.bindLong(1, (entity as AutoScanScheduleEntry).id.toLong())
            4 -> statement.bindString(1, (entity as BatterySaverIgnoreEntity).packageName)
            5 -> statement.bindLong(1, (entity as IgnoreFileCleanEntity).id.toLong())
            else -> statement.bindLong(1, (entity as MidaFenBookmarkEntity).id)
        }
    }
}
