/*
 * Wraps one intruder record for a list, optionally marked as a header row.
 */
package applock.items

import app.model.IntruderItem

data class IntruderViewItem(
    val intruderItem: IntruderItem,
    val isHeader: Boolean = false
)
