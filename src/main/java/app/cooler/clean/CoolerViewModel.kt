/*
 * Builds the list of app cache entries for the cooler screen and exposes it, with a temperature
 * and two junk flags, as LiveData. At construction a MediatorViewModel is fed risk, cooler-table
 * and app-list sources, and its callback rebuilds the entry list on Dispatchers.Default. refresh
 * repeats the same filtering from a fresh load, also derives the temperature, writes the list into
 * mergedState and then sets hasJunk or noJunk by whether that list is empty.
 */
package app.cooler.clean

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.features.Prefs
import app.filter.AppRepository
import app.filter.ForegroundAppFilter
import app.lock.AppInfoRepository
import app.model.AppCacheEntry
import app.model.AppEntity
import app.scanner.AppCheckSuspend
import com.example.antivirus.applock.clean.database.DatabaseHelper
import procinfo.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoolerViewModel(val context: Context) {

    /**
     * Whole degrees: 0 when no lock entry is unchecked, otherwise the saved value or the battery
     * reading.
     */
    val temperature = MutableLiveData(0)
    val noJunk = MutableLiveData(false)
    val hasJunk = MutableLiveData(false)

    val mergedState: MediatorViewModel

    init {
        val appInfoLiveData = liveData {
            val list = AppRepository.load()
            emit(list)
        }
        val riskLiveData = liveData { emitSource(AppInfoRepository.getRiskSource()) }
        // DatabaseHelper.instance must already be set when this is constructed; the !! throws
        // otherwise.
        val coolerLiveData = DatabaseHelper.instance!!.coolerDao().getAll()

        mergedState = MediatorViewModel(
            riskLiveData,
            coolerLiveData,
            appInfoLiveData
        ) { _, _, _ ->
            val listInfoCache = arrayListOf<AppInfo>()
            listInfoCache.addAll(appInfoLiveData.value ?: arrayListOf())
            val list = withContext(Dispatchers.Default) {
                val entries = ArrayList<AppCacheEntry>()
                for (info in listInfoCache) {
                    val lockInfo = AppInfoRepository.getLockInfo(info.packageName)
                    val e = lockInfo?.run {
                        // Only the entity gets the trimmed name; lookups and comparisons below
                        // still use the untrimmed info.packageName.
                        val packageName = this.packageName.trim()
                        AppEntity(
                            packageName,
                            this.name,
                            this.size,
                            this.category,
                            this.time1,
                            this.time2,
                            this.extra
                        )
                    }

                    // Keeps an app only if AppCheckSuspend.check is false, lock info exists, and
                    // it is not this application itself.
                    if (!AppCheckSuspend.check(info.packageName) && e != null &&
                        info.packageName != context.packageName
                    ) {
                        // Ignored apps are still listed, only flagged true, so the caller decides
                        // how to treat them.
                        if (ForegroundAppFilter.isIgnored(context, info)) {
                            entries.add(AppCacheEntry(e, info, true, lockInfo?.size))
                        } else {
                            entries.add(AppCacheEntry(e, info, false, lockInfo?.size))
                        }
                    }
                }
                entries
            }
            list
        }
    }

    /**
     * Must be called on the main thread because it sets MutableLiveData values directly; inside
     * the background block only postValue is used.
     */
    suspend fun refresh() {
        noJunk.value = false
        hasJunk.value = false
        val listInfoCache = arrayListOf<AppInfo>()
        listInfoCache.addAll(AppRepository.load())
        val list = withContext(Dispatchers.Default) {
            val entries = ArrayList<AppCacheEntry>()
            for (info in listInfoCache) {
                val lockInfo = AppInfoRepository.getLockInfo(info.packageName)
                val e = lockInfo?.run {
                    val packageName = this.packageName.trim()
                    AppEntity(
                        packageName,
                        this.name,
                        this.size,
                        this.category,
                        this.time1,
                        this.time2,
                        this.extra
                    )
                }
                // Same filter as the init callback; keep both in step or the two paths yield
                // different lists.
                if (!AppCheckSuspend.check(info.packageName) && e != null &&
                    info.packageName != context.packageName
                ) {
                    if (ForegroundAppFilter.isIgnored(context, info)) {
                        entries.add(AppCacheEntry(e, info, true, lockInfo?.size))
                    } else {
                        entries.add(AppCacheEntry(e, info, false, lockInfo?.size))
                    }
                }
            }

            var count = 0
            // Counts unchecked lock entries, e.g. three entries with one unchecked gives count 1
            // and a nonzero temperature path.
            for (lock in AppInfoRepository.getAllLockInfo()) {
                if (!lock.isChecked) {
                    count++
                }
            }
            if (count <= 0) {
                temperature.postValue(0)
            } else {
                var temp = Prefs.getSavedTemperature()
                if (temp == 0) {
                    // No stored value: read the sticky battery broadcast (tenths of a degree)
                    val intent = context.registerReceiver(
                        null,
                        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                    )
                    // Integer division truncates, e.g. an extra of 312 gives 31; a null intent or
                    // missing extra gives 0.
                    temp = (intent?.getIntExtra("temperature", 0) ?: 0) / 10
                }
                temperature.postValue(temp)
            }
            entries
        }
        mergedState.value = list
        // Reads the value back so the junk flags follow what mergedState now holds.
        val l = mergedState.value as List<AppCacheEntry>?
        l?.let { listMerger ->
            if (listMerger.isNotEmpty()) {
                hasJunk.value = true
            } else {
                noJunk.value = true
            }
        }
    }
}
