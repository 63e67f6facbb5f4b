package app.files

import android.content.Context
import android.os.Build
import android.os.FileObserver
import androidx.annotation.RequiresApi
import java.io.File

/** Watches [root] for created, written, moved and deleted files (API 29+ File constructor). */
@RequiresApi(Build.VERSION_CODES.Q)
class FileObserverApi29(@Suppress("UNUSED_PARAMETER") context: Context, private val root: File) :
    FileObserver(root, CHANGES) {
    var eventHandler: FileEventHandler? = null

    override fun onEvent(event: Int, path: String?) {
        eventHandler?.onEvent(root.path, event and FileObserver.ALL_EVENTS, path)
    }

    companion object {
        const val CHANGES = FileObserver.CLOSE_WRITE or FileObserver.MOVED_FROM or FileObserver.MOVED_TO or
            FileObserver.DELETE or FileObserver.CREATE
    }
}
