/*
 * Cleans one app while showing its progress in viewModel.appStates. It marks the app's entry
 * CLEANING, re-registers the view model as a lifecycle observer, restarts a 10-second timer job,
 * runs the cleaner, waits half a second and then marks the entry DONE. Each update stores a
 * changed copy of the list with a copied entry, so observers receive a new value.
 */
package app.lock3

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import appstate.CleanState
import appstate.AppStateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AppStateCleanupJob(
    private val viewModel: AppManagerViewModel,
    private val appItem: AppStateEntity,
    private val activity: AppCompatActivity
) {
    suspend operator fun invoke(scope: CoroutineScope){
        val appEntity = appItem.appEntity
        val currentList = viewModel.appStates.value ?: return
        val indexOfAppBeforeSetBusy = currentList.indexOfFirst { iterateAppEntity ->
            iterateAppEntity.appEntity.packageName == appEntity.packageName
        }
        // If the app isn't in the list, no CLEANING state is shown and the DONE step is skipped,
        // but cleaning still runs.
        if (indexOfAppBeforeSetBusy != -1) {
            val appStateEntity = currentList[indexOfAppBeforeSetBusy].copy().also {
                it.state = CleanState.CLEANING
            }
            viewModel.appStates.value =
                currentList.toMutableList().also { it[indexOfAppBeforeSetBusy] = appStateEntity }
        }
        // Removing and then adding again re-registers the view model, which lifecycle then brings
        // up to the current state afresh.
        activity.lifecycle.removeObserver(viewModel)
        activity.lifecycle.addObserver(viewModel)
        viewModel.settingTimerJob?.cancel()
        viewModel.settingTimerJob = viewModel.viewModelScope.launch {
            SettingActivityCloseTimer(
                10000
            ).invoke(this)
        }
        if (scope.isActive) {
            viewModel.appCleaner.cleanApp(appItem.appEntity)
        }
        delay(500)
        if (indexOfAppBeforeSetBusy != -1) {
            val latestList = viewModel.appStates.value ?: return
            // The index is found again because the list may have changed during cleaning and the
            // delay; if the app is gone, DONE is not written.
            val indexOfAppAfterClean = latestList.indexOfFirst { iterateAppEntity ->
                iterateAppEntity.appEntity.packageName == appEntity.packageName
            }
            if (indexOfAppAfterClean == -1) return
            val appStateEntity = latestList[indexOfAppAfterClean].copy().also {
                it.state = CleanState.DONE
            }
            viewModel.appStates.value =
                latestList.toMutableList().also {
                    it[indexOfAppAfterClean] = appStateEntity
                }
        }
    }
}
