/*
 * Runs one suspending call that asks the function lock manager to lock "APP_LOCK_MANAGER_SCREEN",
 * wrapping onAction in a kind 3 CallbackInvoker.
 */
package app.antivirus.settings

import app.welvevan.CallbackInvoker
import app.lock.FunctionInfo
import app.lock.FunctionLockManager as LockManager

class AppLockActionJob(val onAction: () -> Unit) {
    suspend fun run() {
        LockManager.lockFunction(
            FunctionInfo("APP_LOCK_MANAGER_SCREEN"),
            CallbackInvoker(3, onAction)
        )
    }
}
