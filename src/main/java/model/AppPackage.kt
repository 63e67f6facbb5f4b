package model

/**
 * One row of app_info: an installed package, the hashes of its APK and the cloud lookup's last verdict
 * ([virusName] null or blank when clean; [scanVersion] the lookup version that gave it).
 */
data class AppPackage(
    val packageName: String,
    val versionCode: Long,
    val versionName: String?,
    val md5: String,
    val sha256: String,
    var scanVersion: Int = 0,
    var virusName: String? = null,
    var ignoreVirus: Boolean = false,
) {
    /** The cache size (bytes) last found for the package; not stored in app_info. */
    var cache: Long = 0L
}
