package drarotor.model

import app.data.AppSource

/**
 * A row of the notification-lock app list: the app and its check mark. The list checks an app whose
 * notifications are not locked yet, so locked is the inverse of item.locked when the list is built.
 */
data class DraroTorEntry(@JvmField val item: AppSource, @JvmField val locked: Boolean) {
    val appInfo: AppSource get() = item
    val lockedItem: AppSource get() = item
    val isLocked: Boolean get() = locked
    val isChecked: Boolean get() = locked
}
