package repository

import app.data.entity.AppDraroTorEntity
import com.example.antivirus.applock.clean.database.DatabaseHelper
import support.column
import support.queryFirst
import support.read
import support.roomQuery

/** Looks up apps in app_lock_notification_table, the apps whose notifications the cleaner lets through. */
object BigFileVideosScreenBase {
    /** The row of [packageName], or null when its notifications are hidden (locked). */
    suspend fun findByPackageName(packageName: String): AppDraroTorEntity? {
        val database = DatabaseHelper.instance.appDraroTorDao().database
        return database.read {
            database.queryFirst(roomQuery("SELECT * FROM app_lock_notification_table WHERE packageName = ? LIMIT 1", packageName)) {
                AppDraroTorEntity(it.getString(it.column("packageName")))
            }
        }
    }
}
