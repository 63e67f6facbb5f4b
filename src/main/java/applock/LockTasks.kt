package applock

import app.lock.FunctionInfo
import app.lock.FunctionLockManager
import app.lock.LockManager2
import app.lock.LockRecordCheck
import app.lock.ScreenObservers
import app.usage.TopAppInfo
import kotlinx.coroutines.CoroutineScope

/** Checks a new top app against the locked apps; may open the lock screen. */
class TopAppCheckTask(private val info: TopAppInfo) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LockManager2.LockRecordCheck(info)
    }
}

/** The password of a locked function was confirmed: the function runs. */
class PatternConfirmedTask(private val request: Pair<FunctionInfo, () -> Unit>) {
    operator fun invoke(scope: CoroutineScope) {
        FunctionLockManager.pendingFeature = null
        ScreenObservers.hideScreen()
        request.second.invoke()
    }
}

/** A password was created while a locked function waited for it: the function runs. */
class PasswordChangedTask(private val request: Pair<FunctionInfo, () -> Unit>) {
    operator fun invoke(scope: CoroutineScope) {
        FunctionLockManager.pendingFeature = null
        ScreenObservers.hideScreen()
        request.second.invoke()
    }
}

/**
 * The lock screen closed: a function unlocked on it runs now; a request left without unlocking is
 * dropped.
 */
class LockTask(private val kind: Int) {
    operator fun invoke(scope: CoroutineScope) {
        val callback = FunctionLockManager.pendingCallback
        FunctionLockManager.pendingCallback = null
        FunctionLockManager.pendingFeature = null
        callback?.invoke()
    }
}
