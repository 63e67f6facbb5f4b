/*
 * Locks one app by converting its list entry with toAppInfo and handing the record to
 * LockRepository.
 */
package app.applock.resolving

import app.applock.resolving.AppState.Companion.toAppInfo
import model.AppLockInfo
import repository.LockRepository

class ResolvingItemSaveJob(
    private val owner: AppState,
    private val entry: AppLockInfo,
) {
    suspend fun save() {
        val item = owner.toAppInfo(entry.appEntity)
        LockRepository.save(item)
    }
}
