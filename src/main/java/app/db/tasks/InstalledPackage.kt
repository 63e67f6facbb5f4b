package app.db.tasks

/** An installed app as the virus scan's repository lists it: label, package, version, install and update times, size. */
data class InstalledPackage(
    val appName: String,
    val packageName: String,
    val versionCode: Long,
    val versionName: String,
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
    val appSize: Long,
)
