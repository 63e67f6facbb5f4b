package app.bookmark.viewmodel

import com.bumptech.glide.c_2
import suggest.fetch.SuggestFetchCoroutine

suspend fun loadCache(viewModel: BrowserViewModel, cacheKey: String) {
    val fetchCoroutine = SuggestFetchCoroutine(cacheKey, viewModel.bookmarkSource.config, null)
    // Wraps cacheKey and the bookmark source config, then hands the coroutine to c_2.E.
    c_2.E(fetchCoroutine)
}
