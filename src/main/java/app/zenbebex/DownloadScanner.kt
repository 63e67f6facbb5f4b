/*
 * Works the same way as the document pass, but over the public Downloads folder. Files from
 * FolderWalker become DOWNLOAD items and the full list goes into the shared categories map. Only
 * items whose paths are missing from seenPaths are returned, and those paths are then recorded
 * there.
 */
package app.zenbebex

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.util.ArrayList
import java.util.HashSet

class DownloadScanner(
    private val scanner: JunkScanner,
    private val seenPaths: HashSet<String>
) : suspend (CoroutineScope) -> List<CacheItem> {
    override suspend fun invoke(scope: CoroutineScope): List<CacheItem> {
        // The !! throws a NullPointerException if the platform returns no Downloads directory.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)!!
        val files = coroutineScope(FolderWalker(downloads, false)) as Iterable<File>
        val list = ArrayList<CacheItem>(if (files is Collection<*>) files.size else 10)
        for (file in files) {
            list.add(CacheItem(CacheType.DOWNLOAD, file, file.length(), null))
        }
        scanner.categories.put(CacheType.DOWNLOAD, list)
        // The seen check runs over the whole list before any path is added, so a path listed twice
        // here is returned twice.
        val unseen = ArrayList<CacheItem>()
        for (item in list) {
            if (!seenPaths.contains(item.file.absolutePath)) {
                unseen.add(item)
            }
        }
        for (item in unseen) {
            seenPaths.add(item.file.absolutePath)
        }
        return unseen
    }
}
