package app.bookmark.viewmodel

import com.bumptech.glide.runScopedBlock
import kotlinx.coroutines.CoroutineScope
import suggest.fetch.SuggestFetchCoroutine

suspend fun loadCache(viewModel: BrowserViewModel, cacheKey: String) {
    val fetchCoroutine = SuggestFetchCoroutine(cacheKey, viewModel.bookmarkSource.config, null)
    // Wraps cacheKey and the bookmark source config, then hands the coroutine to runScopedBlock.
    @Suppress("UNCHECKED_CAST")
    runScopedBlock(fetchCoroutine as suspend CoroutineScope.() -> Any?)
}
