/*
 * Listener that dismisses its dialog whenever the view it is attached to is clicked.
 */
package app.dialog

import android.view.View

class DismissClickListener(
    private val owner: ClipboardNoticeDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val flag = ClipboardNoticeDialog.defaultFlag
        owner.dismiss()
    }
}
