package app.virus

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import app.cache.model.AppEntityItemRecycleView as AppEntityItem
import app.lock.AppInfo
import app.lock.AppInfoRepository
import app.lock.AppSizeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import model.AppEntity

/**
 * The app manager's installed apps with their sizes, shared by every list view model, and the
 * uninstalling of the checked apps through the system's uninstall dialog.
 */
class BelriLio {
    val liveData = MediatorLiveData<List<AppEntityItem>>()

    /** Set once the installed-apps source has been added to [liveData]. */
    var loaded = false

    private val scope = MainScope()

    /** Measures the installed apps and publishes them; an app keeps its check state. */
    fun onInstalledAppsChanged(apps: List<AppInfo>?) {
        if (apps == null) return
        scope.launch(Dispatchers.IO) {
            AppSizeLoader(apps).run(this)
            val checked = liveData.value.orEmpty().filter { it.checked }.map { it.appEntity.packageName }.toSet()
            liveData.postValue(apps.map {
                AppEntityItem(
                    AppEntity(it.name.trim(), it.packageName, it.codeSize, it.icon, it.cacheSize, it.installTime, it.versionName),
                    it.packageName in checked
                )
            })
        }
    }

    /**
     * Asks the system to uninstall [entity] (the list's Uninstall button); once [activity] is back in
     * front, the installed apps are read again, so an uninstalled app leaves the list.
     */
    suspend fun clearPackageCache(activity: AppCompatActivity, entity: AppEntity) {
        AppInfoRepository.checkApp(activity, entity.packageName)
        AppInfoRepository.loadAll()
    }
}
