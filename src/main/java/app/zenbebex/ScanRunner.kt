package app.zenbebex

import callback.TaskCallback
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Cleans the given files: folders (ad folders) are emptied first, so that the callback, which
 * deletes each path, can remove them too.
 */
class ScanRunner(
    private val files: List<File>,
    private val callback: TaskCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (file in files) {
            if (file.isDirectory) {
                file.listFiles()?.forEach { it.deleteRecursively() }
            }
        }
        callback(files)
    }
}
