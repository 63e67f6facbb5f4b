/*
 * Reacts to changes in the view model's sources, with the constructor index choosing what to do.
 * Indexes 0 and 1 recompute the background, and 2 and 3 rebuild the combined results. Any other
 * index rebuilds the selection list from the new threat list. That rebuild keeps the check state
 * of apps already listed and puts a header row first, which holds the combined check state.
 */
package app.virusscan

import db.CheckState
import db.QueueEntry
import n5.AppListItem

class ScanResultsObserver(private val viewModel: ScanViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Only the default branch reads the list, and there a null value throws at the non-null
        // assertion.
        val list = value as List<AppListItem>?
        when (index) {
            0 -> viewModel.updateBackground()
            1 -> viewModel.updateBackground()
            2 -> viewModel.publishResults()
            3 -> viewModel.publishResults()
            else -> {
                var prev: List<QueueEntry> = emptyList()
                if (list!!.isNotEmpty()) {
                    val current = viewModel.mutableSelected.value ?: emptyList()
                    val updated = ArrayList<QueueEntry>()

                    // Reuse the existing entry for an app so its check state is kept
                    for (item in list) {
                        // Entries are matched by package name and the header is excluded. If a
                        // package appears twice, the first match is reused.
                        val existing = current.firstOrNull { !it.isHeader && it.item.app.packageName == item.app.packageName }
                        updated.add(existing ?: QueueEntry(item, false, false, CheckState.NO_CHECK))
                    }

                    // The header is added after this step, so it is not counted. For example, 2 of
                    // 3 checked gives SOME, 3 of 3 gives ALL_CHECK and none gives NO_CHECK.
                    val state = when {
                        updated.all { it.isChecked } -> CheckState.ALL_CHECK
                        updated.any { it.isChecked } -> CheckState.SOME
                        else -> CheckState.NO_CHECK
                    }

                    // Header entry carrying the combined check state
                    updated.add(0, QueueEntry(list[0], true, false, state))
                    prev = updated
                }
                // An empty threat list clears the selection completely, header included.
                viewModel.mutableSelected.value = prev
            }
        }
    }
}
