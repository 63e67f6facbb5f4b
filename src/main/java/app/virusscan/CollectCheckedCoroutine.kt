/*
 * Collects the apps of the checked non-header queue entries and passes all of them to the
 * scanner's hidden list in a single call.
 */
package app.virusscan

import db.QueueEntry
import n5.AppListItem

suspend fun collectChecked(viewModel: ScanViewModel, items: List<QueueEntry>) {
    val checked = ArrayList<AppListItem>()
    for (entry in items) {
        // The header row stands for the whole list, so it is skipped even when it is checked.
        if (entry.isChecked && !entry.isHeader) {
            checked.add(entry.item)
        }
    }
    viewModel.scanner.hideVirusApps(checked.map { it.app })
}
