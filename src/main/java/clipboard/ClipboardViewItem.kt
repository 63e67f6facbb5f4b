/*
 * Pairs a clipboard item with its selection flag and check state.
 */
package clipboard

import app.model.ClipboardItem
import db.CheckState

data class ClipboardViewItem(
    @JvmField val clipboardItem: ClipboardItem,
    @JvmField var checked: Boolean = false,
    val checkType: CheckState = CheckState.NO_CHECK
)
