/*
 * Pairs an app's cache entry with a checked flag that defaults to unchecked.
 */
package app.cache.model

import model.AppEntity

data class CacheAppItem(@JvmField val cacheMemory: AppEntity, val checked: Boolean = false)
