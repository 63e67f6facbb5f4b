package app.lock3

import app.cache.model.CacheAppItem
import appstate.AppStateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Publishes a rebuilt cache list: rows that kept their state stay as they are, new apps
 * ([CacheAppItem]) start idle.
 */
class AppStatesPublisher(
    private val viewModel: AppManagerViewModel,
    private val rows: List<Any>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val states = rows.map { row ->
            when (row) {
                is AppStateEntity -> row
                else -> AppStateEntity((row as CacheAppItem).cacheMemory)
            }
        }
        if (scope.isActive) {
            viewModel.appStates.value = states
        }
    }
}
