/*
 * Pairs the app list scan's state with its app list, which may be null.
 */
package app.scan.model

data class AppListScanningInfo(
    val scanningState: AppListStatus,
    val listApp: List<*>?
)
