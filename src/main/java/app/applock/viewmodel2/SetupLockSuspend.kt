package app.applock.viewmodel2

import app.ads.AdHelpers
import app.features.Prefs
import app.function.FunctionLockRepository
import app.lock.FunctionInfo
import app.lock.FunctionLockManager
import model.AppLockInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SelectionViewModel.setupLock(selected: ArrayList<AppLockInfo>) {
    withContext(Dispatchers.Default) {
        // The selection is saved off the main thread before the lock flow starts.
        lockManager.saveLockedApps(selected)
    }
    // The app-lock manager screen is itself a locked function from now on.
    val func = FunctionInfo(FunctionLockManager.PREFIX_MY_FUNCTION + ".APP_LOCK_MANAGER_SCREEN")
    FunctionLockRepository.update(func)
    setupDone.value = true
    // This persisted flag keeps setup marked as done across restarts.
    AdHelpers.putBooleanPref(Prefs.sharedPreferences, "APP_LOCK_SETUP_DONE_KEY", true)
}

/** Runs setupLock on the view model's scope (see SelectionViewModel.onAppsLocked). */
class SetupLockJob(
    private val viewModel: SelectionViewModel,
    private val selected: ArrayList<AppLockInfo>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setupLock(selected)
}
