package app.antivirus.activity

import androidx.lifecycle.viewModelScope
import app.applock.viewmodel2.CleanViewModel
import app.applock.viewmodel2.HomeViewModel
import app.applock.viewmodel2.SelectionViewModel
import app.applock.viewmodel2.loadAppList
import app.applock.viewmodel2.lockItems
import kotlinx.coroutines.Job
import model.AppLockInfo

/*
 * The list filters the dispatcher's kinds 9, 11 and 12 run for the app-lock view models. Each view
 * model keeps one running job (its job field); a newer list cancels the older filter.
 */

var HomeViewModel.filterJob: Job?
    get() = job
    set(value) { job = value }

var SelectionViewModel.filterJob: Job?
    get() = job
    set(value) { job = value }

var CleanViewModel.filterJob: Job?
    get() = job
    set(value) { job = value }

/** The apps' lock infos become the home list: a header row, then the apps by name. */
fun HomeViewModel.filterApps(list: List<*>) {
    mutableStatus.value = lockItems(list.filterIsInstance<AppLockInfo>())
    mutableVisible.value = false
}

/** The installed apps become the setup list, keeping the checks of rows already shown. */
suspend fun SelectionViewModel.filterApps(list: List<*>) {
    loadAppList(viewModelScope, list.filterIsInstance<AppLockInfo>())
}

/** Runs off the main thread, so the finished rows are posted. */
fun CleanViewModel.filterApps(list: List<*>) {
    mutableStatus.postValue(false)
    mutableDetails.postValue(ArrayList<Any>(list.filterNotNull()))
}
