/*
 * Builds the list of APK files found by the file manager's scan and posts it as the DONE state of
 * the view model's resultState. It reads the scanned files from AppManagers and the app list from
 * AppInfoRepository. For each file it parses the archive for its package name, version and icon,
 * and marks the entry installed by checking it against the app list. CleanViewModel.startScan
 * launches it after setting the SCANNING state and cancelling any earlier loader job.
 */
package applock.scanner

import android.content.Context
import android.content.pm.PackageManager
import app.lock.AppInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import model.ApkEntity
import model.AppEntity
import app.scan.model.ApkFileScanningInfo
import app.scan.model.AppListStatus
import app.scan.model.AppManagers
import java.util.HashSet

/** Coroutine<CleanViewModel> that loads the APK file list */
internal class AppListLoader(
    private val viewModel: CleanViewModel,
    private val context: Context,
) {
    /**
     * Only the current values of both LiveData sources are read, without waiting. A source that
     * has no value yet counts as an empty list.
     */
    suspend fun load(scope: CoroutineScope) {
        val apkList = ArrayList<ApkEntity>()
        // AppManagers must be initialised before its file manager field is read.
        AppManagers.ensureInit()
        val resultValue = AppManagers.mFileManagerImpl.otherResults.getValue()
        val showList = if (resultValue == null) null else resultValue.files
        val mediaFiles = if (showList != null) showList else ArrayList()
        val allList = AppInfoRepository.getAppsLiveData().getValue()
        val apps = if (allList == null) ArrayList() else allList
        // Package names of the listed apps, used for the installed check; null entries in the app
        // list add nothing.
        val hashSet = HashSet<String?>()
        for (it in apps) {
            val entity = if (it == null) null else AppEntity(it.name.trim(), it.packageName, it.codeSize, cacheSize = it.cacheSize)
            if (entity != null) {
                hashSet.add(entity.packageName)
            }
        }

        if (mediaFiles.isNotEmpty()) {
            for (it in mediaFiles) {
                val packageManager = context.packageManager
                val path = it.path
                // Flag 1 asks for activity info. A file that can't be parsed gives null, so the
                // package name and version become empty strings and the icon is null.
                val archiveInfo = packageManager.getPackageArchiveInfo(path, 1)
                val applicationInfo = archiveInfo?.applicationInfo
                val packageName = archiveInfo?.packageName ?: ""
                val versionName = archiveInfo?.versionName ?: ""
                // Point the archive's app info at the file so its icon can be loaded
                val appInfo = applicationInfo?.apply {
                    this.sourceDir = path
                    this.publicSourceDir = path
                }
                val icon = appInfo?.loadIcon(packageManager)
                val installed = try {
                    context.packageManager.getPackageInfo(packageName, 1)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    false
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    false
                }
                it.name
                val apkEntity = ApkEntity(packageName, it.path, icon, it.sizeText, versionName, installed)
                apkEntity.isInstalled = hashSet.contains(apkEntity.packageName)
                apkList.add(apkEntity)
            }
        }
        // A load cancelled by a newer startScan posts nothing, so only the newest job's result
        // reaches resultState.
        if (scope.isActive) {
            val mutable = viewModel.resultState
            val info = ApkFileScanningInfo(AppListStatus.DONE, apkList)
            mutable.postValue(info)
        }
    }

}
