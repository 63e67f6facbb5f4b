/*
 * Rebuilds the shown app-state list from the latest scan result and publishes it on the main
 * thread. Each app reuses its cached state, matched by packageName, or gets a fresh CacheAppItem.
 * If the scan isn't finished and nothing is loaded yet, it starts loading the list instead.
 */
package app.lock3

import app.scan.model.AppListStatus
import app.cache.model.CacheAppItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.sorting.ItemComparator as SortComparator

class AppEntityRefresher(
    private val viewModel: AppManagerViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope){
        val appListStatusStatus = viewModel.appListResult.value
        val mAppEntityList = appListStatusStatus?.apps
        // A missing result means nothing is refreshed and no load is started.
        if (appListStatusStatus == null) return
        if (appListStatusStatus.status == AppListStatus.DONE && mAppEntityList != null) {
            val sortedMAppEntity = mAppEntityList.sortedWith(SortComparator(7))
            val newAppStateEntityList = sortedMAppEntity.map { iterateAppEntity ->
                val appStateEntity =
                    viewModel.cachedAppStates.value?.find {
                        // If the cache holds duplicates, find keeps the first match for the
                        // package.
                        it.appEntity.packageName == iterateAppEntity.packageName
                    }
                appStateEntity ?: CacheAppItem(iterateAppEntity)
            }
            if (scope.isActive) {
                withContext(Dispatchers.Main) {
                    AppStatesPublisher(viewModel, newAppStateEntityList).invoke(this)
                }
            }
        } else if (viewModel.loadedAppStates.value == null) {
            withContext(Dispatchers.Main) {
                AppListLoader(viewModel).invoke(this)
            }
        }
    }
}
