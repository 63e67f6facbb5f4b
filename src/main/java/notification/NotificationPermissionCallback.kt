package notification

import android.app.Activity

/** Whoever opens the notification-access settings: the activity the settings screen returns to. */
interface NotificationPermissionCallback {
    fun hostActivity(): Activity?
}
