package db

import n5.AppListItem

/** An ignored finding of the virus scan, as the ignore-list screen's rows carry it. */
data class CacheEntry(val appItem: AppListItem, val isChecked: Boolean = false)
