package app.cache.model

import model.AppEntity

/**
 * checked defaults to false, so new items start out unselected.
 */
data class CacheAppItem(val cacheMemory: AppEntity, val checked: Boolean = false)
