package app.callbacks

import android.view.View

class DialogButtonListener(private val owner: OverlayPermissionDialog,
                           private val kind: Int) : View.OnClickListener {

    // kind 1 runs the confirm callback before closing; every other kind only closes
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                // onConfirmed may be null. The dialog is dismissed either way.
                owner.onConfirmed?.invoke()
                owner.dismiss()
            }
            0 -> owner.dismiss()
            else -> owner.dismiss()
        }
    }
}
