package model

/**
 * A hidden notification as the locked-notification summary lists it: row id, title, text, the app
 * it came from ([appEntry]) and when it was posted (ms).
 */
data class AppInfo(
    val id: Long,
    val title: String,
    val content: String,
    val appEntry: AppEntity,
    val time: Long,
)
