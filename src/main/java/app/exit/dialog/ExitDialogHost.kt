package app.exit.dialog

/** An activity that hosts the exit dialog; the dialog's buttons act on it. */
interface ExitDialogHost
