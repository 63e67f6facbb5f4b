/*
 * Pairs the APK scan's state with the APKs it found, which may be null.
 */
package app.scan.model

data class ApkFileScanningInfo(
    val scanningState: AppListStatus,
    val listApk: List<*>?
)
