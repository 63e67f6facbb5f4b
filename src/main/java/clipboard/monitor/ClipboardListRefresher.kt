/*
 * Merges the shown rows with fresh clips off the main thread, then publishes the merged list
 * through the view model's LiveData.
 */
package clipboard.monitor

import app.model.ClipboardItem
import state.JunkScanState
import clipboard.ClipboardViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipboardListRefresher(
    private val viewModel: ClipboardViewModel,
    private val allItems: List<ClipboardViewItem>?,
    private val filterItems: List<ClipboardItem>
) {
    suspend fun refresh() {
        val result = withContext(Dispatchers.Default) {
            ClipboardItemMerger(allItems, filterItems).merge()
        }
        // Status is set before the list, so DONE is published ahead of the new rows.
        viewModel.statusLiveData.value = JunkScanState.DONE
        viewModel.itemsLiveData.value = result
    }
}
