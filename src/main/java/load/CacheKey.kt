package load

/** Glide's cache key. */
typealias CacheKey = com.bumptech.glide.load.Key
