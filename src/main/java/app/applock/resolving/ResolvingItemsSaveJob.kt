/*
 * Locks a batch of apps: every entry is converted with toAppInfo and the whole list goes to
 * LockRepository.saveAll in one call.
 */
package app.applock.resolving

import app.applock.resolving.AppState.Companion.toAppInfo
import app.lock.AppInfo
import model.AppLockInfo
import repository.LockRepository

class ResolvingItemsSaveJob(
    private val entries: List<AppLockInfo>,
    private val owner: AppState,
) {
    suspend fun saveAll() {
        val items = entries.map<AppLockInfo, AppInfo> { owner.toAppInfo(it.appEntity) }
        LockRepository.saveAll(items)
    }
}
