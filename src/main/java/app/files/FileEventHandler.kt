package app.files

import java.io.File

/** Passes a watched folder's events, with the file's full path, to every registered [FileChangeListener]. */
class FileEventHandler {
    fun onEvent(root: String, event: Int, path: String?) {
        if (path == null) return
        val fullPath = File(root, path).path
        FileObservers.pendingPaths.toList().forEach { (it as FileChangeListener).onFileChanged(event, fullPath) }
    }
}
