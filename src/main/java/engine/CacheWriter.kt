package engine

/** Glide's disk-cache writer. */
typealias CacheWriter = com.bumptech.glide.load.engine.cache.DiskCache.Writer
