package app.zenbebex

import java.io.File
import java.io.Serializable

/** One junk file or folder a scanner found; label names the ad library of an ad folder. */
data class CacheItem(
    val type: CacheType,
    val file: File,
    val size: Long,
    val label: String?,
) : Serializable
