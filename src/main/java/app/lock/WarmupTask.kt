package app.lock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Merges the app list with the locked apps into the lock session list.
 */
suspend fun WarmupTask() = withContext(Dispatchers.Default) {
    val apps = LockManager2.processLifecycle.value
    val locks = LockManager2.lazyRegistry.value
    // Both sources must have emitted; until then the session list is left untouched.
    if (apps == null || locks == null) return@withContext
    val current = LockManager2.lockSession.value ?: emptyList()
    val lockedSet = locks.map { it.appInfo.packageName }.toHashSet()

    val merged = apps.map { app ->
        val existing = current.find { it.appInfo.packageName == app.packageName }
        val isLocked = app.packageName in lockedSet
        // Preserve existing record if lock state unchanged; create new otherwise
        if (existing != null && existing.isLocked == isLocked) existing
        else LockItem(app, isLocked)
    }
    // The merge is not published if the coroutine was cancelled while it ran.
    if (isActive) LockManager2.lockSession.postValue(merged)
}
