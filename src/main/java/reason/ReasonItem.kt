package reason

/**
 * Pairs a ConfigListener value with whether it is currently selected.
 */
data class ReasonItem(
    val type: ConfigListener,
    val isSelected: Boolean
)
