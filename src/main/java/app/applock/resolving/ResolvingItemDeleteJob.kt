/*
 * Unlocks one app: turns the list entry into a record with the owner's toAppInfo and removes its
 * package through the locked-app DAO. DatabaseHelper.instance must be set, or the !! throws
 * NullPointerException.
 */
package app.applock.resolving

import app.applock.resolving.AppState.Companion.toAppInfo
import com.example.applocker.db.DatabaseHelper
import model.AppLockInfo

class ResolvingItemDeleteJob(
    private val owner: AppState,
    private val entry: AppLockInfo,
) {
    suspend fun delete() {
        val item = owner.toAppInfo(entry.appEntity)
        val database = DatabaseHelper.instance!!
        val packageName = item.packageName
        // Deletes the package's row from app_lock_table in a transaction.
        database.lockedAppDao().unlock(packageName)
    }
}
