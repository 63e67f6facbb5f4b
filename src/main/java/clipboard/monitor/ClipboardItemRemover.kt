package clipboard.monitor

import app.suspend.WorkOps23

class ClipboardItemRemover(private val viewModel: ClipboardDetailViewModel, private val itemId: Int) {
    /** The detail screen's loader form; [completion] is not used. */
    constructor(viewModel: ClipboardDetailViewModel, itemId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(viewModel, itemId)

    /**
     * Hands the removal of the row with itemId to the shared WorkOps23 instance.
     */
    suspend fun remove(): Any? {
        return WorkOps23.SHARED_OPS.removeItem(itemId)
    }
}
