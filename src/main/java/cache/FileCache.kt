package cache

import engine.CacheWriter
import load.CacheKey
import java.io.File

/** A disk cache: [n] reads the file of a key, [k] writes one through the writer. */
interface FileCache {
    fun n(key: CacheKey): File?

    fun k(key: CacheKey, writer: CacheWriter)
}
