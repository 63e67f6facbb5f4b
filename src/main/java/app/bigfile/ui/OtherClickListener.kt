package app.bigfile.ui

import app.base.FullScreenDialog

/** The other list screen, which opens a tapped file's detail dialog. */
interface OtherClickListener {
    fun showFullScreenDialog(dialog: FullScreenDialog)
}
