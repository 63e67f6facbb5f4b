/*
 * Keeps the list of locked apps for the lock screen. Each new list of locked package names cancels
 * the previous conversion job and starts a FilterAppsTask. That task converts the names on a
 * background dispatcher and hands the items to ItemsFlow on the main thread.
 */
package app.applock

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.boost.IgnoreBoostModel as AppListItem
import app.transform.SuspendTransforms
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppLockViewModel(application: Application) : BaseViewModel(application) {
    /**
     * This job is cancelled before each new launch, so only the conversion for the newest package
     * list can finish.
     */
    var loadJob: Job? = null

    /** The filter job of the latest locked-package list; the same job as [loadJob]. */
    var filterJob: Job?
        get() = loadJob
        set(value) { loadJob = value }
    val lockedLive = MediatorLiveData<List<AppListItem>>()
    val appsLiveData: LiveData<List<AppListItem>> = lockedLive
    private val _statusLive = MutableLiveData<Boolean>()
    val statusLive = _statusLive

    /**
     * This is true when the item list is empty, and it has no value until lockedLive has one.
     */
    val lockedLiveData: LiveData<Boolean> = lockedLive.map { it.isEmpty() }

    init {

        statusLive.value = true
        // Each locked-app entry is reduced to its package name before conversion.
        val lockedPackages = SuspendTransforms.lockedApps().map { apps -> apps.map { it.packageName } }
        lockedLive.addSource(lockedPackages) { packageNames ->
            loadJob?.cancel()
            // The job runs in viewModelScope, so it also stops when the view model is cleared.
            loadJob = viewModelScope.launch {
                FilterAppsTask(this@AppLockViewModel, packageNames).invoke()
            }
        }
    }

    /** Converts the locked packages into the list's items (LambdaDispatcher case 26). */
    suspend fun filterApps(packageNames: List<*>) {
        // Every element must be a String or the cast throws. This path is not stored in loadJob,
        // so later emissions do not cancel it.
        FilterAppsTask(this, packageNames.map { it as String }).invoke()
    }
}
