package app.files

import android.os.FileObserver
import androidx.lifecycle.f1_2

/**
 * Keeps a [FileScanner]'s results in step with the storage: a deleted or moved-away file leaves
 * its category list at once; a new or moved-in file makes the scanner query again.
 */
class FileChangeListener(private val scanner: FileScanner) {
    fun onFileChanged(event: Int, path: String) {
        when {
            event and (FileObserver.DELETE or FileObserver.MOVED_FROM) != 0 -> remove(path)
            event and (FileObserver.CLOSE_WRITE or FileObserver.MOVED_TO) != 0 -> scanner.scan()
        }
    }

    private fun remove(path: String) {
        listOf(
            scanner.apkResults, scanner.imageResults, scanner.audioResults,
            scanner.documentResults, scanner.videoResults, scanner.otherResults
        ).forEach { holder: f1_2<FileList> ->
            val list = holder.d() ?: return@forEach
            val gone = list.files.filter { it.path == path }
            if (gone.isNotEmpty()) {
                val kept = list.files.filterNot { it.path == path }.toMutableList()
                holder.k(FileList(kept, list.totalSize - gone.sumOf { it.size }))
            }
        }
    }
}
