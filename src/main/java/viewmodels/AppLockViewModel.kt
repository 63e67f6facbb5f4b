package viewmodels

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f1_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cache.model.AppItemState
import app.cache.model.CacheAppItem
import app.cache.model.CacheAppItemCleaning
import app.lock.AppInfoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The cache cleaning screen's state, shared by the screens of app_manager_navigation: the apps
 * chosen for cleaning, one row per app being cleaned, the progress and the bytes still to clean.
 */
class AppLockViewModel : ViewModel(), DefaultLifecycleObserver {
    /** The apps chosen for cleaning; the cleaning screen clears it when its view goes. */
    @JvmField
    val appsLiveData = f1_2<List<CacheAppItem>?>()
    val selectedItems: f1_2<List<CacheAppItem>?> get() = appsLiveData

    /** One row per app being cleaned, PENDING until its cache has been cleared. */
    @JvmField
    val resultLiveData = f1_2<List<CacheAppItemCleaning>?>()
    val cacheResults: LiveData<List<CacheAppItemCleaning>?> get() = resultLiveData

    /** Rows not cleaned yet. */
    @JvmField
    var pendingCount = 0

    /** The running cleaning, cancelled when the screen goes. */
    @JvmField
    var job: Job? = null
    var scanJob: Job?
        get() = job
        set(value) { job = value }

    /** Percent of the rows cleaned. */
    val scanProgress = MutableLiveData<Int>()

    /** Cache bytes of the rows still pending. */
    val totalSize: LiveData<Long> = resultLiveData.map { rows ->
        rows.orEmpty().filter { it.status != AppItemState.DONE }.sumOf { it.cacheMemory.cacheSize }
    }

    /** Set once every row is cleaned; the screen then moves on. */
    val cleaningStatus = MutableLiveData<Boolean>()

    /**
     * Cleans the rows of [resultLiveData] one by one: each app's details screen is opened (where
     * its cache is cleared) and the next one waits until this app is in front again.
     */
    fun startScan(activity: Context?) {
        job?.cancel()
        job = viewModelScope.launch {
            val rows = resultLiveData.value.orEmpty()
            rows.forEachIndexed { index, row ->
                AppInfoRepository.open(activity ?: AppInfoRepository.appContext, row.cacheMemory.packageName)
                delay(500)
                while (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    delay(200)
                }
                resultLiveData.value = resultLiveData.value.orEmpty().map {
                    if (it.cacheMemory.packageName == row.cacheMemory.packageName) {
                        CacheAppItemCleaning(it.cacheMemory, AppItemState.DONE)
                    } else it
                }
                pendingCount = maxOf(pendingCount - 1, 0)
                scanProgress.value = (index + 1) * 100 / rows.size
            }
            cleaningStatus.value = true
        }
    }
}
