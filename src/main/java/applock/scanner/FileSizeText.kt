package applock.scanner

import android.text.format.Formatter
import app.files.BigFileInfo
import app.scan.model.AppManagers

/** The file's size as the APK list shows it, e.g. "12.3 MB". */
val BigFileInfo.sizeText: String
    get() = Formatter.formatFileSize(AppManagers.appContext, size)
