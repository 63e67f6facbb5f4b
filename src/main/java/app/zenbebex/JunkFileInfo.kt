package app.zenbebex

import model.AppEntity
import java.io.File
import java.io.Serializable

/** One row of the junk result: a file or folder, or (HIDDEN_CACHE_APP) an app whose cache is cleaned. */
data class JunkFileInfo(
    val isUnchecked: Boolean,
    val type: CacheType,
    val file: File?,
    val appEntity: AppEntity?,
    val size: Long,
    val label: String?,
) : Serializable {
    /** The selection key: the file's path, or the app's package name. */
    fun key(): String = file?.absolutePath ?: appEntity?.packageName ?: ""
}
