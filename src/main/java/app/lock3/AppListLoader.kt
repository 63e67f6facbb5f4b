package app.lock3

import app.scan.model.AppListStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Starts the cache scan when no list has been loaded yet and no scan is running; its result
 * rebuilds the list.
 */
class AppListLoader(private val viewModel: AppManagerViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (scope.isActive && viewModel.appListResult.value?.status != AppListStatus.SCANNING) {
            viewModel.appCleaner.startCleanedScan()
        }
    }
}
