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

    /** The clip with itemId as the detail screen shows it, or null when no row has that id. */
    suspend fun load(): app.model.ClipboardItem? =
        com.example.antivirus.applock.clean.database.DatabaseHelper.instance!!.clipboardDao().list()
            .firstOrNull { it.id == itemId }
            ?.let { app.model.ClipboardItem(it.id, it.text, it.time) }
}
