package app.antivirus.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainItemsRefresher(private val itemsViewModel: AntivirusSettingsViewModel) {
    suspend fun refresh() {
        val items = itemsViewModel.combinedState.getValue()
        // A null or empty state does nothing. Otherwise the items are copied into a new list
        // before SettingsSyncCoroutine runs on Default.
        if (items != null && items.isNotEmpty()) {
            val list = ArrayList(items)
            withContext(Dispatchers.Default) {
                SettingsSyncCoroutine(itemsViewModel, list).run()
            }
        }
    }
}
