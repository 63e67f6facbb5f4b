package app.applock.viewmodel2

import applock.items.AppLockViewItem
import db.CheckState
import kotlinx.coroutines.CoroutineScope
import model.AppLockInfo

/** Follows the apps' lock state into HomeViewModel.status: a header row, then the apps by name. */
class StatusRefreshJob(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableStatus.addSource(viewModel.preferences.lockInfos) { infos ->
            viewModel.mutableStatus.value = lockItems(infos)
            viewModel.mutableVisible.value = false
        }
    }
}

/** Rows checked where the app is locked; the header tells whether all, some or none are. */
internal fun lockItems(infos: List<AppLockInfo>): List<AppLockViewItem> {
    if (infos.isEmpty()) return emptyList()
    val rows = infos.sortedBy { it.label.lowercase() }.map { AppLockViewItem(it, it.checked) }
    val state = when {
        rows.all { it.checked } -> CheckState.ALL_CHECK
        rows.none { it.checked } -> CheckState.NO_CHECK
        else -> CheckState.SOME
    }
    return listOf(AppLockViewItem(rows[0].appLockItem, false, true, state)) + rows
}

/** Locks an unlocked app of the manager list, or unlocks a locked one. */
suspend fun HomeViewModel.updateLock(item: AppLockViewItem) {
    if (item.checked) preferences.unlock(item.appLockItem) else preferences.lock(item.appLockItem)
}

/** The header row: unlocks every app when all are locked, otherwise locks them all. */
suspend fun HomeViewModel.updateAllLocks(header: AppLockViewItem, items: List<AppLockViewItem>?) {
    val infos = items.orEmpty().filter { !it.isHeader }.map { it.appLockItem }
    if (header.checkType == CheckState.ALL_CHECK) preferences.unlockAll(infos)
    else preferences.saveLockedApps(infos.filter { !it.checked })
}
