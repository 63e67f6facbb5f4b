package support

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.entity.ActionRecordEntity
import app.data.entity.MidaFenBookmarkEntity
import app.data.entity.WifiAccessPointSecuredEntity

/** Room's update adapter for the entities updated by key, chosen by kind. */
class UpdateAdapter(
    @JvmField val owner: Any?,
    database: RoomDatabase,
    @JvmField val kind: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        0 -> "UPDATE OR ABORT `suggestion_table` SET `id` = ?,`class_name` = ?,`action_name` = ?,`action_des` = ?,`time` = ?,`type` = ? WHERE `id` = ?"
        1 -> "UPDATE OR ABORT `private_browser_bookmark` SET `id` = ?,`title` = ?,`url` = ?,`favicon_path` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `secured_wifi` SET `mac_address` = ? WHERE `mac_address` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> with(entity as ActionRecordEntity) {
                statement.bindLong(1, id.toLong())
                statement.bindString(2, className)
                statement.bindString(3, actionName)
                statement.bindString(4, actionDes)
                if (time == null) statement.bindNull(5) else statement.bindLong(5, time)
                statement.bindLong(6, type.toLong())
                statement.bindLong(7, id.toLong())
            }
            1 -> with(entity as MidaFenBookmarkEntity) {
                statement.bindLong(1, id)
                statement.bindString(2, title)
                statement.bindString(3, url)
                statement.bindString(4, faviconPath)
                statement.bindLong(5, id)
            }
            else -> with(entity as WifiAccessPointSecuredEntity) {
                statement.bindString(1, macAddress)
                statement.bindString(2, macAddress)
            }
        }
    }
}
