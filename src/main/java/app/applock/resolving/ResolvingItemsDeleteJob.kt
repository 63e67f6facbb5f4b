/*
 * Unlocks a batch of apps in a single DAO call, converting each entry with the owner's toAppInfo
 * first. DatabaseHelper.instance must be initialised before deleteAll runs, or the !! throws.
 */
package app.applock.resolving

import app.applock.resolving.AppState.Companion.toAppInfo
import com.example.applocker.db.DatabaseHelper
import app.lock.AppInfo
import model.AppLockInfo

class ResolvingItemsDeleteJob(
    private val entries: List<AppLockInfo>,
    private val owner: AppState,
) {
    suspend fun deleteAll() {
        val items = entries.map<AppLockInfo, AppInfo> { owner.toAppInfo(it.appEntity) }
        // Only package names reach the DAO. An empty entry list deletes nothing.
        val packageNames = items.map<AppInfo, String> { it.packageName }
        val database = DatabaseHelper.instance!!
        database.lockedAppDao().unlock(packageNames)
    }
}
