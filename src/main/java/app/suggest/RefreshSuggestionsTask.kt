/*
 * Runs the given SuggestionViewModel's loadSuggestions as one suspendable task.
 */
package app.suggest

class RefreshSuggestionsTask(
    private val viewModel: SuggestionViewModel
) {

    suspend fun run() {
        viewModel.loadSuggestions()
    }
}
