package repository

import app.lock.AppInfo
import com.example.applocker.db.DatabaseHelper

/** The locked apps of the app locker, in app_lock_table. */
object LockRepository {
    suspend fun save(item: AppInfo) = saveAll(listOf(item))

    suspend fun saveAll(items: List<AppInfo>) {
        DatabaseHelper.instance!!.lockedAppDao().lock(items.map { it.packageName })
    }
}
