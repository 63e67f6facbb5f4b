/*
 * Handles taps on the packet usage stats dialog's buttons. Index 0 only dismisses the dialog. Any
 * other index first runs the dialog's onEnable, if it is set, and then dismisses.
 */
package app.callbacks

import android.view.View

class DialogButtonClickListener(
    private val owner: PacketUsageStatsDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Close Button
                val dialog = owner
                dialog.dismiss()
            }
            else -> {
                // Enable Button
                val dialog = owner
                dialog.onEnable?.invoke()
                dialog.dismiss()
            }
        }
    }
}
