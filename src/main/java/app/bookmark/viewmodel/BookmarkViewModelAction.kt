/*
 * Runs one bookmark view model step chosen by actionId, taking an untyped argument and returning
 * Unit, a tab URL, or whatever updateSelectedIndex returns.
 */
package app.bookmark.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.entity.MidaFenBookmarkEntity as Request

class BookmarkViewModelAction(
    private val viewModel: BrowserViewModel,
    private val actionId: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (actionId) {
            0 -> {
                val data = arg as List<Request>
                viewModel.apply {
                    // Cancelling the previous job first means each new refresh supersedes any
                    // refresh still running from this path; ids 0 and 1 do the same thing.
                    job?.cancel()
                    job = viewModelScope.launch { refreshBookmarks() }
                }
                Unit
            }

            1 -> {
                viewModel.apply {
                    job?.cancel()
                    job = viewModelScope.launch { refreshBookmarks() }
                }
                Unit
            }

            2 -> {
                val tag = arg as String
                // Returns the URL of the first tab with this tag, or an empty string when tabs is
                // null or no tab matches.
                viewModel.tabs.value?.firstOrNull { it.tag == tag }?.url ?: ""
            }

            3 -> {
                // The cast checks only that arg is a List, because element types are erased at
                // runtime.
                val items = arg as List<Request>
                viewModel.urlState.value = items
                Unit
            }

            4 -> {
                val tag = arg as String?
                viewModel.updateSelectedIndex()
            }

            else -> {
                viewModel.updateSelectedIndex()
            }
        }
    }
}
