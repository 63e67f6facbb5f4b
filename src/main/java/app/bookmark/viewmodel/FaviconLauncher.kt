/*
 * Runs fetchFavicon with the same four arguments inside AnalyticsLogger.withDispatcher, passing
 * Dispatchers.IO for its blocking network read and file write.
 */
package app.bookmark.viewmodel

import app.db.tasks.AnalyticsLogger
import app.midafen.MidaFenBookmarkViewItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

suspend fun launchFavicon(
    iconUrl: String,
    viewModel: BrowserViewModel,
    pageUrl: String,
    resultHolder: Ref.ObjectRef<MidaFenBookmarkViewItem?>
) {
    AnalyticsLogger.withDispatcher(Dispatchers.IO) {
        fetchFavicon(iconUrl, viewModel, pageUrl, resultHolder)
    }
}
