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
}
