/*
 * Runs loadAndMarkCoroutine on Dispatchers.Default, keeping its loading and database work off the
 * caller's thread.
 */
package applock.screen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAppsCoroutine(type : Int,viewModel : SuggestionState) {
    withContext(Dispatchers.Default) {
        loadAndMarkCoroutine(type,viewModel)
    }
}
