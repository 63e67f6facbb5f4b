package clipboard.monitor

import app.model.ClipboardItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import common.AdsConfig

/**
 * WorkOps23's kind: the saved clip with row id [itemId] from clipboard_table, or null when it is
 * gone. The detail screen shows what this returns; deleting is ClipboardClearer's part.
 */
suspend fun AdsConfig.removeItem(itemId: Int): ClipboardItem? =
    DatabaseHelper.instance!!.clipboardDao().list()
        .firstOrNull { it.id == itemId }
        ?.let { ClipboardItem(it.id, it.text, it.time) }
