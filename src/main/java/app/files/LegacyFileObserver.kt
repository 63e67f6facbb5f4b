package app.files

import android.content.Context
import android.os.FileObserver

/** Watches the folder at [root] for file changes, through the path constructor of older systems. */
@Suppress("DEPRECATION")
class LegacyFileObserver(private val root: String, @Suppress("UNUSED_PARAMETER") context: Context) :
    FileObserver(root, FileObserverApi29.CHANGES) {
    var eventHandler: FileEventHandler? = null

    override fun onEvent(event: Int, path: String?) {
        eventHandler?.onEvent(root, event and FileObserver.ALL_EVENTS, path)
    }
}
