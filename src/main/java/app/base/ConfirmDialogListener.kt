package app.base

/**
 * Receives the button a [ConfirmDialog] was closed with. Screens answer the click directly
 * (onPositiveClick/onNegativeClick); shared listeners answer confirm/cancel.
 */
interface ConfirmDialogListener {
    fun onPositiveClick() = onConfirm()

    fun onNegativeClick() = onCancel()

    fun onConfirm() {}

    fun onCancel() {}
}
