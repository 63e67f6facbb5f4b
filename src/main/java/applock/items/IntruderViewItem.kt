package applock.items

import applock.data.IntruderItem

/**
 * isHeader defaults to false, so plain rows need only the intruder item.
 */
data class IntruderViewItem(
    val intruderItem: IntruderItem,
    val isHeader: Boolean = false
)
