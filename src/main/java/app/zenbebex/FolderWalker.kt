package app.zenbebex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File

/**
 * Every file below root, depth first, with the folders too when includeFolders is set (the storage
 * scan needs them to find empty ones). Unreadable folders are skipped; a cancelled scope stops the
 * walk with what it has.
 */
class FolderWalker(
    private val root: File,
    private val includeFolders: Boolean,
) : suspend (CoroutineScope) -> List<File> {

    override suspend fun invoke(scope: CoroutineScope): List<File> {
        val found = ArrayList<File>()
        val pending = ArrayDeque<File>()
        pending.add(root)
        while (pending.isNotEmpty() && scope.isActive) {
            val children = pending.removeLast().listFiles() ?: continue
            for (child in children) {
                if (child.isDirectory) {
                    if (includeFolders) found.add(child)
                    pending.add(child)
                } else {
                    found.add(child)
                }
            }
        }
        return found
    }
}
