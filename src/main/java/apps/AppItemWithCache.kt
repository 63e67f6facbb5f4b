package apps

/** An installed app with the size of its cache: the app list row [n5.AppListItem]. */
typealias AppItemWithCache = n5.AppListItem
