package app.filter

import app.lock.AppInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import procinfo.AppInfo
import viewmodel.MemoryBoosterViewModel

/** The apps the CPU cooler may stop: running services plus the apps used in the last hour. */
object AppRepository {
    suspend fun load(): List<AppInfo> = withContext(Dispatchers.IO) {
        MemoryBoosterViewModel.runningApps(AppInfoRepository.appContext)
    }
}
