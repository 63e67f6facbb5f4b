/*
 * Builds the setup list from app infos on a background dispatcher, then publishes it and clears
 * both loading flags, unless the calling scope was cancelled.
 */
package app.applock.viewmodel2

import model.AppLockInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun SelectionViewModel.loadAppList(
    scope: CoroutineScope,
    items: List<AppLockInfo>?
) {
    val appList = items!!
    val itemList = withContext(Dispatchers.Default) {
        buildItemList(this@loadAppList, appList)
    }
    if (scope.isActive) {
        // Clearing loaded makes later rebuilds keep the selection of items already shown.
        loaded = false
        loading.value = false
        mutableItems.value = itemList
    }
}
