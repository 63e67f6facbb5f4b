/*
 * Runs loadCache for the given view model and key inside AnalyticsLogger.withDispatcher with
 * Dispatchers.IO.
 */
package app.bookmark.viewmodel

import app.db.tasks.AnalyticsLogger
import kotlinx.coroutines.Dispatchers

suspend fun launchCacheLoader(viewModel: BrowserViewModel, cacheKey: String) {
    AnalyticsLogger.withDispatcher(Dispatchers.IO) {
        loadCache(viewModel, cacheKey)
    }
}
