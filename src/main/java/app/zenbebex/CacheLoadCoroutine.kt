package app.zenbebex

import com.bumptech.glide.c_2
import gq.b0_2
import iap.IapLauncher
import scan.JunkScanState

/**
 * Every stage repeats the c_2.j0(scope) check. A false result skips all later stages, and DONE is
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

    if (c_2.j0(scope)) {
        // Keys set afterwards for DOWNLOAD, DOCUMENT and ADS replace any same keys from this map.
        results.putAll(c_2.E { scanExternalStorage(this@loadCacheResults, excludePaths) })
    }

    if (c_2.j0(scope)) {
        val cache = JunkScanner.cache
        results[CacheType.DOWNLOAD] = c_2.E { scanDownloads(this@loadCacheResults, excludePaths) }
    }

    if (c_2.j0(scope)) {
        results[CacheType.DOCUMENT] = c_2.E { scanDocuments(this@loadCacheResults, context, excludePaths) }
    }

    if (c_2.j0(scope)) {
        results[CacheType.ADS] = collectAdFiles(excludePaths)
    }

    if (c_2.j0(scope)) {
        scanState.i(JunkFileScanInfo(JunkScanState.DONE, results))
    }
}
