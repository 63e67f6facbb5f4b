package locknotify

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.host.AppPermissionHolder
import notification.NotificationPermissionCallback

/**
 * The notification-access check of the notification cleaner for an activity or fragment [owner]
 * (kind 0 the activity, 1 the introduction, 2 the main screen, 3 the settings screen).
 */
class PermissionHelper(private val owner: LifecycleOwner, val kind: Int) : NotificationPermissionCallback {

    /** Re-reads the permissions each time the owner resumes, e.g. back from the system settings. */
    fun register() {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) AppPermissionHolder.notifyPermissionChanges()
        })
    }

    fun isGranted(): Boolean {
        val context: Context = hostActivity() ?: return false
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    fun hasNotificationAccess(): Boolean = isGranted()

    override fun hostActivity(): Activity? = when (owner) {
        is Activity -> owner
        is Fragment -> owner.activity
        else -> null
    }
}
