package adapters

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.WhiteListItem
import viewmodels.WhiteListViewModel

/**
 * The host of the risk white list (WhiteListAdapter): a row tap ticks or unticks the row in the
 * host's [WhiteListViewModel], the one its `viewModels()` delegate holds.
 */
interface WhiteListCallbacks {
    fun onWhiteListItemClick(item: WhiteListItem) {
        val owner = this as? ViewModelStoreOwner ?: return
        val viewModel = ViewModelProvider(owner)[WhiteListViewModel::class.java]
        val checked = viewModel.checkedTitles.value.orEmpty()
        val title = item.entry.title
        viewModel.checkedTitles.value = if (title in checked) checked - title else checked + title
    }
}
