package dialog

/** The host of a delete confirmation ([app.dialog3.DeleteApkDialog]); it runs the delete once confirmed. */
interface ConfirmDeleteListener
