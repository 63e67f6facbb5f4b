package app.wifi

/** A problem the Wi-Fi scan found: the check's title and what was wrong. */
data class ItemEntry(val titleRes: Int, val subtitle: String?)
