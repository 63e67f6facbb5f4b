package clipboard.monitor

import app.model.ClipboardItem
import clipboard.ClipboardViewItem

// Reuses an existing view item for each clipboard item with a matching id, else wraps the item anew
class ClipboardItemMerger(
    private val existingItems: List<ClipboardViewItem>?,
    private val newItems: List<ClipboardItem>
) {
    /**
     * Output order follows newItems, and existing view items whose id is absent are dropped.
     */
    fun merge(): ArrayList<ClipboardViewItem> {
        val result = ArrayList<ClipboardViewItem>()
        // With no existing list, every clipboard item gets a fresh wrapper.
        if (existingItems == null) {
            result.addAll(newItems.map { ClipboardViewItem(it) })
        } else {
            for (item in newItems) {
                // This is a linear search for each new item, and with duplicate ids the first
                // match wins.
                val found = existingItems.find { it.clipboardItem.id == item.id }
                if (found == null) {
                    result.add(ClipboardViewItem(item))
                } else {
                    result.add(found)
                }
            }
        }
        return result
    }
}
