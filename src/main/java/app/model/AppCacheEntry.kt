package app.model

import procinfo.AppInfo

/**
 * A candidate app of the cooler and memory-clean lists: its installed-app row, the running app it
 * came from, whether ForegroundAppFilter ignores it (it is listed all the same), and its size in bytes
 * (null when unknown).
 */
data class AppCacheEntry(
    val entity: AppEntity,
    val app: AppInfo,
    val isIgnored: Boolean,
    val size: Long?,
)
