package app.applock.viewmodel2

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.lock.InstalledApps
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun AppLockListViewModel.delayedRefresh() {
    // Waits 500 ms before subscribing.
    delay(500L)
    val source = InstalledApps.liveData().map { apps -> lockManager.toAppLockInfos(apps) }
    // Every installed-apps update reloads the list in its own coroutine.
    mutableItems.addSource(source) { apps ->
        viewModelScope.launch { loadAppList(this, apps) }
    }
}
