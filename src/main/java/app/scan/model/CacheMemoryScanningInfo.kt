package app.scan.model

/**
 * Unlike the APK and app-list variants, listCacheApps is never null.
 */
data class CacheMemoryScanningInfo(
    val scanningState: AppListStatus,
    val listCacheApps: List<*>
)
