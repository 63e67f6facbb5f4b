package app.applock

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.lock.AppInfoRepository
import app.repository.AppLockRepository
import app.transform.SuspendTransforms
import kotlinx.coroutines.Job

class AppListViewModel(application: Application) : BaseViewModel(application) {
    var loadJob: Job? = null
    val appService = AppLockRepository(application)
    private val _statusLive = MediatorLiveData<List<AppStatus>>()
    val statusLive = _statusLive
    val appsLive = AppInfoRepository.installedApps()
    val lockedLive: LiveData<List<String>> = SuspendTransforms.lockedApps().map { apps -> apps.map { it.packageName } }
    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading
    /**
     * This reflects the merged status list, not the raw installed apps.
     */
    val isEmptyLive: LiveData<Boolean> = statusLive.map { it.isEmpty() }

    init {
        loading.value = true

        val observer = ListChangeHandler(this, 0)
        // An installed-apps change reloads (kind 0) and a locked-list change refreshes (kind 1).
        // Both share loadJob, so each cancels the other's pending work.
        statusLive.addSource(appsLive) { observer(it) }

        val observer1 = ListChangeHandler(this, 1)
        statusLive.addSource(lockedLive) { observer1(it) }
    }
}
