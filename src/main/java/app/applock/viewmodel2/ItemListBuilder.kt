/*
 * Turns app infos into view items sorted by label, then puts a header row first that summarizes
 * the selection.
 */
package app.applock.viewmodel2

import applock.items.AppLockViewItem
import db.CheckState
import model.AppLockInfo

internal fun buildItemList(
    viewModel: SelectionViewModel,
    items: List<AppLockInfo>
): ArrayList<AppLockViewItem> {
    val result = ArrayList<AppLockViewItem>()
    // When loaded is true, any shown items are ignored and every item takes its info's own checked
    // flag.
    if (viewModel.loaded) {
        items.sortedBy { it.label }.forEach { item ->
            result.add(AppLockViewItem(item, item.checked))
        }
    } else {
        val sorted = items.sortedBy { it.label }
        for (item in sorted) {
            // Keep the selection of an item that is already shown.
            val existing = viewModel.items.value?.find {
                it.appLockItem.appEntity.packageName == item.appEntity.packageName &&
                    it.appLockItem.userId == item.userId
            }
            if (existing == null) {
                result.add(AppLockViewItem(item, item.checked))
            } else {
                result.add(existing)
            }
        }
    }
    // Empty input gets no header, so the result is empty; with three items, two of them checked,
    // the state is SOME.
    if (items.isNotEmpty()) {
        val state = when {
            result.all { it.checked } -> CheckState.ALL_CHECK
            result.none { it.checked } -> CheckState.NO_CHECK
            else -> CheckState.SOME
        }
        // Header row that carries the overall selection state.
        result.add(0, AppLockViewItem(items[0], false, true, state))
    }
    return result
}
