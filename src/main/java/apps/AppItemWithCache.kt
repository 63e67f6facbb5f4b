package apps

import model.AppEntity

/** An installed app with the size of its cache in bytes. */
data class AppItemWithCache(val app: AppEntity, val cacheSize: Long)
