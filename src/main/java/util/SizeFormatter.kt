package util

import android.text.format.Formatter
import app.scan.model.AppManagers

/** A size in bytes as text, e.g. "12.3 MB". */
object SizeFormatter {
    fun formatSize(bytes: Long): String = Formatter.formatFileSize(AppManagers.appContext, bytes)
}
