package work

import android.app.Activity
import app.host.AppPermissionHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background update run when the main activity starts: re-reads the permission states, which the
 * user may have changed in the system settings while the app was away, and publishes them on the
 * main thread.
 */
class ActivityUpdateCoroutine(private val activity: Activity) {
    suspend fun run() {
        val permissions = AppPermissionHolder.appPermission
        permissions.syncPermissionStates(activity.applicationContext)
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing) AppPermissionHolder.permissionLiveData.k(permissions)
        }
    }
}
