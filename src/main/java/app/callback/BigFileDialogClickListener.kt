/*
 * Handles clicks in BigFileConfirmDialog: code 0 runs the dialog's callback and then dismisses,
 * and any other code only dismisses.
 */
package app.callback

import android.view.View

class BigFileDialogClickListener(
    val dialog: BigFileConfirmDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                dialog.callback?.run()
                dialog.dismiss()
            } //delete files

            1 -> {
                dialog.dismiss()
            } //cancel

            else -> {
                dialog.dismiss()
            }
        }
    }

}
