/*
 * Collects storage stats first; the sync loop starts only after that flow completes.
 */
package app.scanner

import app.scan.model.AppManagers

suspend fun cleanupCoroutine() {
    AppManagers.getStorageScanner().loadStorageStats().collect(StorageStatsCollector)
    AppManagers.getStorageScanner().scheduleSyncLoop().collect(SyncLoopCollector)
}
