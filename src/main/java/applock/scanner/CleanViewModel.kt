package applock.scanner

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MediatorLiveData
import app.lock.AppInfo
import app.lock.AppInfoRepository
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AppEntity
import app.scan.model.ApkFileScanningInfo
import app.scan.model.AppListScanningInfo
import app.scan.model.AppListStatus
import app.scan.model.CacheMemoryScanningInfo
import storage.StorageUtils
import app.data.entity.CleanedTimeEntity
import java.io.File

class CleanViewModel(private val ownPackage: String) {
    /** LiveData holding scan state */
    val scanState = MediatorLiveData<CacheMemoryScanningInfo>()
    /** LiveData holding clean state */
    val cleanState = MediatorLiveData<AppListScanningInfo>()
    /** LiveData holding APK file result state */
    val resultState = MediatorLiveData<ApkFileScanningInfo>()

    /** Coroutine scope for launching tasks */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    /** Flag to avoid registering the app list source twice */
    private var scanStarted = false
    private var cleanupDone = false
    private var reloadPending = false

    /** Job for the cleaned-records scan */
    var scanJob: Job? = null

    /** Job for mapping the app list */
    var cleanJob: Job? = null

    /** Job for loading files */
    var fileJob: Job? = null

    /** Loads the apps except this app and hidden ones */
    suspend fun filterPackageRecords(): ArrayList<AppInfo> {
        val results = ArrayList<AppInfo>()
        val appList = AppInfoRepository.loadAll()
        for (appInfo in appList) {
            if (!appInfo.packageName.equals(ownPackage) && !appInfo.hidden) {
                results.add(appInfo)
            }
        }
        withContext(Dispatchers.Default) {
            AppInfoRepository.loadDetails(results)
        }
        return results
    }

    /** Deletes the cache folders under Android/data and records the cleaning of a package */
    suspend fun clearPackageCache(entity: AppEntity) {
        val pkg = entity.packageName
        val now = System.currentTimeMillis()
        val extDir = Environment.getExternalStorageDirectory().absolutePath
        val root = File(extDir + "/Android/data")
        val format = root.absolutePath + "/%s/cache"
        if (root.isDirectory) {
            val files = StorageUtils.listFiles(root)
            if (files.isNotEmpty()) {
                for (f in files) {
                    if (f.name != pkg) continue
                    val file = File(String.format(format, f.name))
                    if (file.exists()) {
                        if (file.isDirectory) {
                            file.list()?.forEach { name -> com.bumptech.glide.deleteFileTree(File(file, name)) }
                        } else {
                            file.length()
                        }
                        file.delete()
                    }
                }
            }
        }
        DatabaseHelper.instance!!.cleanedTimeDao().insert(CleanedTimeEntity(0, pkg, now))
        startCleanedScan()
    }

    /** Rescans cleaned apps whenever the app list changes */
    fun observeInitialState() {
        if (!scanStarted) {
            scanStarted = true
            scanState.addSource(AppInfoRepository.getAppsLiveData(), ScanObserver(0, this))
        }
    }

    /** Poll until scan is done */
    suspend fun pollUntilDone(): CacheMemoryScanningInfo {
        observeInitialState()
        val previous = scanState.getValue()
        startCleanedScan()
        var info: CacheMemoryScanningInfo? = scanState.getValue()
        while (info === previous || info?.state != AppListStatus.DONE) {
            delay(500)
            info = scanState.getValue()
        }
        return info!!
    }

    /** Start scanning for APK files */
    fun startScan(context: Context) {
        resultState.setValue(ApkFileScanningInfo(AppListStatus.SCANNING, null))
        fileJob?.cancel()
        val loader = AppListLoader(this, context)
        fileJob = scope.launch { loader.load(this) }
    }

    /** Start scan again for cleaned apps */
    fun startCleanedScan() {
        scanState.postValue(CacheMemoryScanningInfo(AppListStatus.SCANNING, emptyList<Any>()))
        scanJob?.cancel()
        val filter = CleanedRecordFilter(this)
        scanJob = scope.launch { filter.filter(this) }
    }
}
