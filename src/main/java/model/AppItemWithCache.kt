package model

/** A flagged app of the virus scan with its cache size: the scan lists' row, [n5.AppListItem]. */
typealias AppItemWithCache = n5.AppListItem
