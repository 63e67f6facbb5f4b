package app.bigfile.ui

import app.base.FullScreenDialog

/** The document list screen, which opens a tapped file's detail dialog. */
interface DocumentClickListener {
    fun showFullScreenDialog(dialog: FullScreenDialog)
}
