package app.model

/** A notification the notification lock hid: its id, title and text, the app that posted it, and when. */
data class AppInfo(
    val id: Long,
    val title: String?,
    val content: String?,
    val app: AppEntity,
    val time: Long,
)
