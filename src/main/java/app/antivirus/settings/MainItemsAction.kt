package app.antivirus.settings

/** Publishes the home screen's feature buttons, built off the main thread, as [viewModel]'s list. */
class MainItemsAction(
    private val viewModel: MainViewModel,
    private val items: MutableList<ActionButtonMainModel>,
) : Runnable {
    override fun run() {
        viewModel.resultMediator.value = items
    }
}
