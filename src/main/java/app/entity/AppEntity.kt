package app.entity

/** An installed app with its app-lock state: launcher activity, lower-case name for sorting, lock flags, failed unlocks. */
data class AppEntity(
    val packageName: String,
    val appName: String,
    val activityName: String,
    val lowerAppName: String,
    val isLocked: Boolean,
    val isNewInstall: Boolean,
    val triedUnlocks: Int,
)
