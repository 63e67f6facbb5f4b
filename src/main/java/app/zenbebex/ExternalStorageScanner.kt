/*
 * Walks the whole external storage root and sorts what it finds into writable empty folders and
 * leftover files, skipping any path containing "Android/data". Both full lists go into the
 * scanner's categories map. The returned map holds only entries whose paths were not already in
 * seenPaths, and those paths are then added to seenPaths so later scanners skip them.
 */
package app.zenbebex

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

class ExternalStorageScanner(
    private val scanner: JunkScanner,
    private val seenPaths: HashSet<String>
) : suspend (CoroutineScope) -> Map<CacheType, List<CacheItem>> {
    override suspend fun invoke(scope: CoroutineScope): Map<CacheType, List<CacheItem>> {
        val resultMap = HashMap<CacheType, List<CacheItem>>()
        val emptyFolders = ArrayList<CacheItem>()
        val otherFiles = ArrayList<CacheItem>()
        val root = Environment.getExternalStorageDirectory()
        val files = coroutineScope(FolderWalker(root, true)) as List<File>
        for (file in files) {
            // On cancellation the map is returned before anything is put in it, so the caller gets
            // an empty map and categories is left untouched.
            if (!scope.isActive) {
                return resultMap
            }
            val absolutePath = file.absolutePath
            // The match is case-sensitive, so a path containing "android/data" is still scanned.
            if (absolutePath.contains("Android/data", false)) {
                continue
            }
            if (file.isDirectory) {
                val names = file.list()
                // A folder that is not empty, or not writable, falls through; isFile is false for
                // it, so it is dropped.
                if ((names == null || names.isEmpty()) && file.canWrite()) {
                    emptyFolders.add(CacheItem(CacheType.EMPTY_FOLDER, file, file.length(), null))
                    continue
                }
            }
            if (file.isFile) {
                // Only empty, log and temp files or thumbnails count as leftover files
                if (file.length() != 0L && file.extension != "log"
                    && file.extension != "tmp"
                    && file.extension != "temp") {
                    // Example: a 4 KB "a.log" is kept, but "A.LOG" is not, because the extension
                    // compare is case-sensitive. A 120-byte "notes.txt" is kept only if its
                    // lowered path contains "/.thumbnail", which also matches ".thumbnails"
                    // folders.
                    val lowered = file.absolutePath.lowercase(Locale.ROOT)
                    if (!lowered.contains("/.thumbnail", false)) {
                        continue
                    }
                }
                otherFiles.add(CacheItem(CacheType.OTHER_FILE, file, file.length(), null))
            }
        }
        scanner.categories.put(CacheType.EMPTY_FOLDER, emptyFolders)
        scanner.categories.put(CacheType.OTHER_FILE, otherFiles)
        val filteredEmpty = ArrayList<CacheItem>()
        for (item in emptyFolders) {
            if (!seenPaths.contains(item.file.absolutePath)) {
                filteredEmpty.add(item)
            }
        }
        val filteredOther = ArrayList<CacheItem>()
        for (item in otherFiles) {
            if (!seenPaths.contains(item.file.absolutePath)) {
                filteredOther.add(item)
            }
        }
        for (item in filteredEmpty) {
            seenPaths.add(item.file.absolutePath)
        }
        for (item in filteredOther) {
            seenPaths.add(item.file.absolutePath)
        }
        resultMap[CacheType.EMPTY_FOLDER] = filteredEmpty
        resultMap[CacheType.OTHER_FILE] = filteredOther
        return resultMap
    }
}
