/*
 * Runs one complete scan. It seeds a shared path set with the user's ignored paths, then runs the
 * external storage, download and document scanners in that order against it. Finally it stores the
 * combined DONE result in the holder and publishes it on the scanner's state.
 */
package app.zenbebex

import app.data.entity.IgnoreFileCleanEntity
import iap.IapLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import state.JunkScanState
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.Ref

class ScanAllLambda(
    private val scanner: JunkScanner,
    private val resultHolder: Ref.ObjectRef<JunkFileScanInfo>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val junkScanner = scanner
        // Paths already claimed (ignored by the user or found by an earlier scanner) are skipped by later scanners
        val pendingSet = HashSet<String>()
        val iterable = IapLauncher.getIgnoredFiles() as Iterable<IgnoreFileCleanEntity>
        val filtered = ArrayList<IgnoreFileCleanEntity>()
        for (item in iterable) {
            // HIDDEN_CACHE_APP entries are left out, so their paths block no scanner; an unknown
            // group makes valueOf throw.
            if (CacheType.valueOf(item.group) != CacheType.HIDDEN_CACHE_APP) {
                filtered.add(item)
            }
        }
        val names = ArrayList<String>(filtered.size)
        for (entry in filtered) {
            var path = entry.filePath
            if (path == null) {
                path = ""
            }
            names.add(path)
        }
        pendingSet.addAll(names)
        val map = HashMap<CacheType, List<CacheItem>>()
        // Cleared so that categories reflects only this run.
        junkScanner.categories.clear()
        // The order decides which category claims a path. A .log file inside Downloads is claimed
        // here as OTHER_FILE, and DownloadScanner then skips it, provided both walks yield the
        // same absolute path.
        val found = coroutineScope(ExternalStorageScanner(junkScanner, pendingSet)) as Map<CacheType, List<CacheItem>>
        map.putAll(found)
        val downloads = coroutineScope(DownloadScanner(junkScanner, pendingSet)) as List<CacheItem>
        map[CacheType.DOWNLOAD] = downloads
        val docs = coroutineScope(DocumentScanner(junkScanner, junkScanner.context, pendingSet)) as List<CacheItem>
        map[CacheType.DOCUMENT] = docs
        val info = JunkFileScanInfo(JunkScanState.DONE, map)
        resultHolder.element = info
        junkScanner.scanState.i(info)
    }
}
