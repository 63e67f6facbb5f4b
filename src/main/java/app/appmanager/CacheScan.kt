package app.appmanager

import app.cache.model.AppItemState
import app.cache.model.CacheAppItemCleaning
import viewmodels.AppLockViewModel

/**
 * Turns the chosen apps into PENDING cleaning rows and starts cleaning them; with nothing chosen
 * the cleaning ends at once (cleaningStatus), which takes the screen away.
 */
fun AppLockViewModel.cacheScan() {
    val chosen = appsLiveData.value.orEmpty()
    if (chosen.isEmpty()) {
        cleaningStatus.value = true
        return
    }
    pendingCount = chosen.size
    resultLiveData.value = chosen.map { CacheAppItemCleaning(it.cacheMemory, AppItemState.PENDING) }
    startScan(null)
}
