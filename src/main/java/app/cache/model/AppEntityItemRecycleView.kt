package app.cache.model

import model.AppEntity

/**
 * Data class equality includes checked, so toggling it produces an unequal item.
 */
data class AppEntityItemRecycleView(val appEntity: AppEntity, val checked: Boolean) : AppListItem() {
    /** Whether the row is selected; the same as [checked]. */
    val isSelected: Boolean get() = checked
}
