package app.junk

import app.zenbebex.CacheType
import db.CheckState

/** A junk category header: its rows, their total size, and how many of them are ticked. */
data class JunkCategory(
    val type: CacheType,
    val items: List<JunkItem2>,
    val size: Long,
    val noneChecked: Boolean,
    var isAllChecked: Boolean,
    var expanded: Boolean,
    val checkState: CheckState,
) {
    /** One category per type, so the type identifies it in the list. */
    val id: CacheType get() = type
    val children: List<JunkItem2> get() = items

    companion object {
        fun withItems(category: JunkCategory, items: List<JunkItem2>, allChecked: Boolean, state: CheckState) =
            category.copy(items = items, noneChecked = items.none { it.isChecked }, isAllChecked = allChecked, checkState = state)
    }
}
