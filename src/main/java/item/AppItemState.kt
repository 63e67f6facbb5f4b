package item

/**
 * A row of the notification cleaner's list: an app's group row ([isGroup]) or one of its hidden
 * notifications, checked for removal; [isHidden] rows are kept out of the visible list.
 */
data class AppItemState(
    val appItem: NotificationAppItem,
    var isChecked: Boolean = false,
    val isGroup: Boolean = false,
    val isHidden: Boolean = false,
) {
    /** The group row heads its app's notifications in the locked-notification list. */
    val isHeader: Boolean get() = isGroup

    val checked: Boolean get() = isChecked

    /** What the row shows: the notification's texts and time, and its app. */
    val dataInfo: NotificationInfo get() = NotificationInfo(appItem)

    /** For a group row, how many hidden notifications its app has. */
    var count: Int = 0

    /** For a group row, whether its notifications are shown under it. */
    var open: Boolean = true
}
