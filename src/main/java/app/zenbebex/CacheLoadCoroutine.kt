/*
 * Runs the external-storage, download, document and ad scans in sequence with one shared set of
 * excluded paths, and publishes the merged map with JunkScanState.DONE through scanState. Every
 * stage check reads the scope passed in, not the caller's own coroutine.
 */
package app.zenbebex

import kotlinx.coroutines.CoroutineScope as b0_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import iap.IapLauncher
import state.JunkScanState

/**
 * Every stage repeats the scope.isActive check. A false result skips all later stages, and DONE is
 * never published.
 */
internal suspend fun JunkScanner.loadCacheResults(scope: b0_2) {
    // Ignored files become excluded paths, except those in the HIDDEN_CACHE_APP group.
    // CacheType.valueOf throws IllegalArgumentException if a group names no constant.
    val excludePaths = HashSet<String>()
    excludePaths.addAll(
        IapLauncher.getIgnoredFiles()
            .filter { CacheType.valueOf(it.group) != CacheType.HIDDEN_CACHE_APP }
            .map { it.filePath ?: "" }
    )

    val results = HashMap<CacheType, List<CacheItem>>()
    categories.clear()

    if (scope.isActive) {
        // putAll merges every type this scanner returns, so later stages overwrite any DOWNLOAD,
        // DOCUMENT or ADS entry it held.
        results.putAll(coroutineScope(ExternalStorageScanner(this@loadCacheResults, excludePaths)))
    }

    if (scope.isActive) {
        results[CacheType.DOWNLOAD] = coroutineScope(DownloadScanner(this@loadCacheResults, excludePaths))
    }

    if (scope.isActive) {
        results[CacheType.DOCUMENT] = coroutineScope(DocumentScanner(this@loadCacheResults, context, excludePaths))
    }

    if (scope.isActive) {
        results[CacheType.ADS] = JunkScanner.scanAds(this, excludePaths).also { categories[CacheType.ADS] = it }
    }

    if (scope.isActive) {
        scanState.i(JunkFileScanInfo(JunkScanState.DONE, results))
    }
}
