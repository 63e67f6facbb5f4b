/*
 * Turns the files listed by FileLister into DOCUMENT items sized by their length and saves the
 * full list under DOCUMENT in the scanner's shared categories map. It returns only the items whose
 * paths are not yet in seenPaths, then adds those paths to seenPaths so a scanner run after it
 * skips them.
 */
package app.zenbebex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.util.ArrayList
import java.util.HashSet

class DocumentScanner(
    private val scanner: JunkScanner,
    private val context: android.content.Context,
    private val seenPaths: HashSet<String>
) : suspend (CoroutineScope) -> List<CacheItem> {
    override suspend fun invoke(scope: CoroutineScope): List<CacheItem> {
        val files = coroutineScope(FileLister(context, scanner)) as Iterable<File>
        // Capacity hint only: the exact count when the lister returns a collection, otherwise 10.
        val list = ArrayList<CacheItem>(if (files is Collection<*>) files.size else 10)
        for (file in files) {
            list.add(CacheItem(CacheType.DOCUMENT, file, file.length(), null))
        }
        scanner.categories.put(CacheType.DOCUMENT, list)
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
