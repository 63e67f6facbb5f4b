/*
 * Hands the app-lock screen function to the lock manager, with a ViewModelAction of kind 0 that
 * calls appLockOpened.k(true).
 */
package applock.screen

import app.lock.FunctionInfo
import app.lock.FunctionLockManager as LockManager

suspend fun appLockScreenCoroutine(viewModel : SuggestionState) {
        LockManager.lockFunction(
            FunctionInfo("APP_LOCK_MANAGER_SCREEN"),
            ViewModelAction(viewModel, 0)
        )
}
