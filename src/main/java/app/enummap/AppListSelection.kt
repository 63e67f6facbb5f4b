package app.enummap

import androidx.lifecycle.MutableLiveData
import app.appmanager.AppListScreen
import app.lock3.AppsViewModel
import app.virus.BelriLio

/**
 * The app list's ticked apps by package name (ActionClickListener's APP_LIST_HEADER). The ticks
 * live on the rows of the apps repository; reading gives the ticked packages, and setting ticks
 * exactly the given ones, from which the view model's sorted list is rebuilt.
 */
class CheckedPackages(private val repository: BelriLio) : MutableLiveData<Set<String>>() {
    override fun getValue(): Set<String> =
        repository.liveData.value.orEmpty().filter { it.checked }.map { it.appEntity.packageName }.toSet()

    override fun setValue(value: Set<String>?) {
        val packages = value.orEmpty()
        val rows = repository.liveData.value ?: return
        repository.liveData.value = rows.map { it.copy(checked = it.appEntity.packageName in packages) }
    }
}

/** The selection side of the app list's view model. */
class AppListSelection(viewModel: AppsViewModel) {
    val selectedApps = CheckedPackages(viewModel.repository)
}

/** APP_LIST_HEADER: the app list screen's selection. */
fun AppListScreen.getCleanViewModel() = AppListSelection(cleanViewModel)
