/*
 * Suspends until the view model's insert of one bookmark entity returns on the Default dispatcher.
 */
package app.bookmark.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.entity.MidaFenBookmarkEntity as Request

suspend fun saveBookmark(viewModel: BrowserViewModel, item: Request) {
    withContext(Dispatchers.Default) {
        viewModel.insert(item)
    }
}
