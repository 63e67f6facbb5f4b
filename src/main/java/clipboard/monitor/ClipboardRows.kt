package clipboard.monitor

import com.example.antivirus.applock.clean.database.DatabaseHelper
import common.AdsConfig

/** Deletes the saved clip with row id [itemId] from clipboard_table (WorkOps23's kind). */
suspend fun AdsConfig.removeItem(itemId: Int) {
    DatabaseHelper.instance!!.clipboardDao().deleteById(itemId)
}
