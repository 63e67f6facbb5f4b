package reason

/**
 * Pairs a ReasonType value with whether it is currently selected.
 */
data class ReasonItem(
    val type: ReasonType,
    val isSelected: Boolean
) {
    val id: ReasonType get() = type

    val titleRes: Int get() = type.titleRes
}
