package app.bigfile.ui

import app.base.FullScreenDialog

/** The audio list screen, which opens a tapped file's detail dialog. */
interface AudioClickListener {
    fun showDialogFragment(fullScreenDialog: FullScreenDialog)
}
