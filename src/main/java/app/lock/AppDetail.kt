package app.lock

/**
 * An installed app's details: label, package, when it was installed and last updated (ms), its
 * version name and code, and the path of its APK.
 */
data class AppDetail(
    val name: String,
    val packageName: String,
    val installedTime: Long,
    val versionName: String,
    val versionCode: Long,
    val updatedTime: Long,
    val sourceDir: String,
)
