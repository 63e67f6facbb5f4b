package db

import apps.AppItemWithCache

/** An app with its cache size in a pick list, with whether it is selected. */
data class SelectableCachedApp(val item: AppItemWithCache, val selected: Boolean)
