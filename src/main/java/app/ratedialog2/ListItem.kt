package app.ratedialog2

/** One face of the rating scale: its id (0 worst to 4 best), icon, caption and whether it is picked. */
data class ListItem(
    val id: Int,
    val iconRes: Int,
    val titleRes: Int,
    val isSelected: Boolean
) {
    /** The rating this face stands for; the same number as [id]. */
    val rating: Int get() = id

    /** Position of this face in the scale's list; options are listed in id order. */
    val index: Int get() = id

    companion object {
        @JvmStatic
        fun withSelected(item: ListItem, selected: Boolean): ListItem = item.copy(isSelected = selected)
    }
}
