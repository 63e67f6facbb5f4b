package db

import n5.AppListItem

/**
 * A row of the virus scan's selection list: an app with its check mark, or the header row (the
 * first app's entry, [isHeader]) that carries the combined [checkState] and toggles the whole group.
 */
data class QueueEntry(
    val item: AppListItem,
    val isHeader: Boolean,
    val isChecked: Boolean,
    val checkState: CheckState,
)
