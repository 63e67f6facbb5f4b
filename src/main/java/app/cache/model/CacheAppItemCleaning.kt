/*
 * Pairs an app's cache entry with a mutable cleaning status for progress updates.
 */
package app.cache.model

import model.AppEntity

data class CacheAppItemCleaning(
    val cacheMemory: AppEntity,
    var status: AppItemState
)
