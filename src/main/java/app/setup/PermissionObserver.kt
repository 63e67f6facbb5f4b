package app.setup

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.host.AppPermissionHolder

/**
 * Waits on [activity]'s lifecycle for the user to come back from the settings screen of
 * [request]; [onGranted] runs once, on the first resume that finds the access granted.
 */
class PermissionObserver(
    request: PermissionRequest,
    private val activity: Context,
    private val onGranted: () -> Unit,
) : DefaultLifecycleObserver {
    /** The request still waited for; null once granted. */
    var status: PermissionRequest? = request

    fun isGranted(): Boolean = when (status) {
        null -> true
        PermissionRequest.Accessibility -> AppPermissionHolder.isAccessibilityGranted()
        PermissionRequest.Overlay -> Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(activity)
        PermissionRequest.StorageHigh -> Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()
        PermissionRequest.WriteSetting -> Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (status == PermissionRequest.Accessibility) AppPermissionHolder.refreshPermissions()
        if (isGranted()) {
            status = null
            owner.lifecycle.removeObserver(this)
            onGranted()
        }
    }
}
