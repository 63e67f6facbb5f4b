/*
 * Loading is delegated to the view model's fetchItems, which fills its item list.
 */
package clipboard.monitor

class ClipboardLoader(private val viewModel: ClipboardViewModel) {
    suspend fun load() {
        viewModel.fetchItems()
    }
}
