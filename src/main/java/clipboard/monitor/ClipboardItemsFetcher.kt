package clipboard.monitor

import app.model.ClipboardItem
import clipboard.ClipboardViewItem
import com.example.antivirus.applock.clean.database.DatabaseHelper

/** Reads every saved clip and keeps the check marks of the rows the list already shows. */
class ClipboardItemsFetcher(private val viewModel: ClipboardViewModel) {
    suspend fun fetch(): List<ClipboardViewItem> {
        val items = DatabaseHelper.instance!!.clipboardDao().list().map { ClipboardItem(it.id, it.text, it.time) }
        return ClipboardItemMerger(viewModel.itemsLiveData.value, items).merge()
    }
}
