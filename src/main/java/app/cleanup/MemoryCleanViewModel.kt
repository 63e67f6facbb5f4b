/*
 * Builds cache entries for installed apps and reports through isEmpty and hasItems whether any
 * were found. storeApp emits the installed apps, data re-emits the repository's live results, and
 * these two plus the usage DAO query feed a MediatorViewModel whose onFetch calls refreshMemory
 * when it gets 0.
 */
package app.cleanup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.AppCacheEntry
import model.AppEntity
import app.cooler.clean.MediatorViewModel
import app.filter.ForegroundAppFilter
import app.filter.InstalledApps
import app.lock.AppInfoRepository
import app.text.StringSearch
import app.suspend.WorkOps
import builders.CoroutineBuilders
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import procinfo.AppInfo

class MemoryCleanViewModel(val context: Context) {
    private val memoryCache = MutableLiveData(0)
    val isEmpty = MutableLiveData<Boolean>(false)
    val hasItems = MutableLiveData<Boolean>(false)
    private val storeApp = com.bumptech.glide.d_2.g0 {
        emit(InstalledApps.loadApps())
    }
    private val data = com.bumptech.glide.d_2.g0 {
        emitSource(AppInfoRepository.liveResults())
    }
    /**
     * DatabaseHelper.instance must be set before construction, or the !! throws.
     */
    private val database = DatabaseHelper.instance!!.getUsageDao().all()

    private val memoryMediator =
        MediatorViewModel(data, database, storeApp, onFetch = {
            when (it) {
                // Only a 0 triggers a refresh, and every other value is ignored.
                0 -> {
                    refreshMemory()
                }
            }
        })

    suspend fun refreshMemory() {
        // Both flags are reset first, so neither stays true while the list is rebuilt.
        isEmpty.value = false
        hasItems.value = false
        val apps = ArrayList<AppInfo>()
        apps.addAll(InstalledApps.loadApps())
        memoryMediator.value = CoroutineBuilders.runOn(Dispatchers.Default) {
            val list = mutableListOf<AppCacheEntry>()
            for (installedApp in apps) {
                val info = AppInfoRepository.getAppInfo(installedApp.packageName)
                val entity = info?.let {
                    AppEntity(
                        StringSearch.normalize(it.label).toString(),
                        it.packageName,
                        it.size,
                        it.versionName,
                        it.dataSize,
                        it.lastUsed,
                        it.path
                    )
                }
                val purchased =
                    WorkOps.SHARED_OPS.isPurchased(installedApp.packageName)

                // An app is kept only if it is not purchased, the repository has info for it, and
                // it is not this app. For example, three apps where one is this package and one
                // has no info give one entry.
                if (!purchased && entity != null && installedApp.packageName != context.packageName) {
                    // The ignored flag is stored on the entry instead of being used to drop the
                    // app.
                    val ignoredValue = ForegroundAppFilter.isIgnored(context, installedApp)
                    val appData = AppCacheEntry(
                        entity,
                        installedApp,
                        ignoredValue,
                        info?.size
                    )

                    list.add(appData)
                }
            }
            list
        }
        val result = memoryMediator.value
        if (result != null) {
            // A non-empty list sets hasItems and an empty one sets isEmpty, while a null value
            // leaves both false.
            if ((result as List<*>).isNotEmpty()) hasItems.value = true else isEmpty.value = true
        }
    }


}
