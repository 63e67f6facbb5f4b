/*
 * Wraps a callback, and for some kinds runs a setup step before it.
 */
package app.welvevan

import app.host.AppPermissionHolder
import app.lock.LockManager2
import app.lock2.AppLockPrefs
import app.prefs.putBooleanPref
import kotlinx.coroutines.launch

// The kind selects what runs before the callback.
class CallbackInvoker(
    private val kind: Int,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> callback()
            // Saves the app-lock flag and launches LockManager2.initialize without waiting for it
            // to finish.
            2 -> {
                AppLockPrefs.sharedPreferences.putBooleanPref("ENABLE_APP_LOCK_KEY", true)
                LockManager2.scope.launch { LockManager2.initialize() }
                callback()
            }
            3, 4, 5 -> callback()
            else -> {
                // Kinds outside 0 to 5 refresh permissions first.
                AppPermissionHolder.refreshPermissions()
                callback()
            }
        }
    }
}
