package app.scan.model

/**
 * Unlike the APK and app-list variants, listCacheApps is never null.
 */
data class CacheMemoryScanningInfo(
    val scanningState: AppListStatus,
    val listCacheApps: List<*>
) {
    /** The scan's state, under the name the cache scan's poll reads it by. */
    val state: AppListStatus get() = scanningState
}
