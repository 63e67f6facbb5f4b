package app.clip

import android.content.ClipboardManager
import android.content.Context
import app.scan.model.AppManagers

/** The system clipboard the clipboard manager reads and clears. */
object ClipboardHelper {
    val clipboardManager: ClipboardManager?
        get() = AppManagers.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
}
