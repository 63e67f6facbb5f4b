package app.antivirus.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainItemsRefresher(private val itemsViewModel: AntivirusSettingsViewModel) {
    suspend fun refresh() {
        @Suppress("UNCHECKED_CAST")
        val items = itemsViewModel.combinedState.value as List<SettingViewItem>?
        // A null or empty state does nothing. Otherwise the items are copied into a new list
        // before syncSettings runs on Default.
        if (items != null && items.isNotEmpty()) {
            val list = ArrayList(items)
            withContext(Dispatchers.Default) {
                syncSettings(list, itemsViewModel)
            }
        }
    }
}
