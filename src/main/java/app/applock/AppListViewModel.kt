package app.applock

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.lock.AppInfoRepository
import app.boost.AddIgnoreBoostModel as AppStatus
import app.transform.SuspendTransforms
import kotlinx.coroutines.Job

class AppListViewModel(application: Application) : BaseViewModel(application) {
    var loadJob: Job? = null

    /** The apps the booster does not ignore yet, each with its check state; rows toggle it here. */
    val appsLive = MediatorLiveData<List<AppStatus>>()
    val appsLiveData: LiveData<List<AppStatus>> = appsLive

    /** The checked apps, which the add button saves to the ignore list. */
    val statusLive: LiveData<List<AppStatus>> = appsLive.map { list -> list.filter { it.isCheck } }
    val installedLive = AppInfoRepository.installedApps()
    val lockedLive: LiveData<List<String>> = SuspendTransforms.lockedApps().map { apps -> apps.map { it.packageName } }
    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading

    /** true while the list is being merged. */
    val searchQuery: LiveData<Boolean> = loading

    /**
     * This reflects the merged status list, not the raw installed apps.
     */
    val isEmptyLive: LiveData<Boolean> = appsLive.map { it.isEmpty() }

    init {
        loading.value = true

        val observer = ListChangeHandler(this, 0)
        // An installed-apps change reloads (kind 0) and an ignore-list change refreshes (kind 1).
        // Both share loadJob, so each cancels the other's pending work.
        appsLive.addSource(installedLive) { observer(it) }

        val observer1 = ListChangeHandler(this, 1)
        appsLive.addSource(lockedLive) { observer1(it) }
    }
}
