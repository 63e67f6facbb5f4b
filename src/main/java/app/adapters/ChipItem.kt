package app.adapters

/** A chip of a chip list: its [label] and whether it is checked. */
data class ChipItem(val label: String, val isChecked: Boolean = false)
