package app.applock.viewmodel2

import app.ads.AdHelpers
import app.common.AppLockFunction
import app.features.Prefs
import app.lock.AppLockHelpers
import app.lock.FunctionInfo
import app.lock.LockInfoHolder
import app.lock.model.AppLockInfo
import app.lock2.AppLockPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AppLockListViewModel.setupLock(selected: ArrayList<AppLockInfo>) {
    withContext(Dispatchers.Default) {
        // The selection is saved off the main thread before the lock flow starts.
        lockManager.saveLockedApps(selected)
    }
    val func = FunctionInfo(LockInfoHolder.PREFIX_MY_FUNCTION + ".APP_LOCK_MANAGER_SCREEN")
    val password = AppLockPrefs.readPassword()
    val lockObj = AppLockFunction(func, null)
    LockInfoHolder.pendingFunction = lockObj
    // With no stored password the locker-packet function runs; otherwise lockAction runs in
    // LockInfoHolder.scope.
    if (password.isEmpty()) {
        AppLockHelpers.lockFunction(LockInfoHolder.FUNCTION_LOCKER_PACKET)
    } else {
        LockInfoHolder.scope.launch {
            AppLockHelpers.lockAction(func)
        }
    }
    setupDone.value = true
    // This persisted flag keeps setup marked as done across restarts.
    AdHelpers.putBooleanPref(Prefs.sharedPreferences, "APP_LOCK_SETUP_DONE_KEY", true)
}
