/*
 * Waits half a second, then connects the installed-apps source, mapped to lock infos, to
 * mutableItems. Each emission cancels the previous load job and starts loadAppList again.
 * DelayedRefresh exposes this as a suspend block that takes a scope.
 */
package app.applock.viewmodel2

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.lock.AppInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun SelectionViewModel.delayedRefresh() {
    delay(500L)
    val source = AppInfoRepository.installedApps().map { apps -> lockManager.toAppLockInfos(apps) }
    var loadJob: Job? = null
    mutableItems.addSource(source) { apps ->
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadAppList(this, apps) }
    }
}

/** The setup list's first load, launched when the view model is created. */
class DelayedRefresh(private val viewModel: SelectionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayedRefresh()
}
