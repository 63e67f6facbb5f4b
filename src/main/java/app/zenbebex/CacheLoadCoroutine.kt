package app.zenbebex

import com.bumptech.glide.isScopeActive
import com.bumptech.glide.runScopedBlock
import kotlinx.coroutines.CoroutineScope as b0_2
import iap.IapLauncher
import scan.JunkScanState

/**
 * Every stage repeats the isScopeActive(scope) check. A false result skips all later stages, and DONE is
 * never published.
 */
internal suspend fun JunkScanner.loadCacheResults(scope: b0_2) {
    val excludePaths = HashSet<String>()
    excludePaths.addAll(
        IapLauncher.getIgnoreFiles()
            .filter { CacheType.valueOf(it.group) != CacheType.HIDDEN_CACHE_APP }
            .map { it.filePath ?: "" }
    )

    val results = HashMap<CacheType, List<CacheItem>>()
    categories.clear()

    if (isScopeActive(scope)) {
        // Keys set afterwards for DOWNLOAD, DOCUMENT and ADS replace any same keys from this map.
        results.putAll(runScopedBlock { scanExternalStorage(this@loadCacheResults, excludePaths) })
    }

    if (isScopeActive(scope)) {
        val cache = JunkScanner.cache
        results[CacheType.DOWNLOAD] = runScopedBlock { scanDownloads(this@loadCacheResults, excludePaths) }
    }

    if (isScopeActive(scope)) {
        results[CacheType.DOCUMENT] = runScopedBlock { scanDocuments(this@loadCacheResults, context, excludePaths) }
    }

    if (isScopeActive(scope)) {
        results[CacheType.ADS] = collectAdFiles(excludePaths)
    }

    if (isScopeActive(scope)) {
        scanState.i(JunkFileScanInfo(JunkScanState.DONE, results))
    }
}
