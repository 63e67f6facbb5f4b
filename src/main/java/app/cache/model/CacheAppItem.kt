package app.cache.model

import app.entity.AppEntity

/**
 * checked defaults to false, so new items start out unselected.
 */
data class CacheAppItem(val cacheMemory: AppEntity, val checked: Boolean = false)
