/*
 * Routes confirm and cancel presses from a confirm dialog by selector: 0 and 1 delete a schedule
 * item from the auto clean or auto scan list, 2 sets the clipboard listener switch, and any other
 * value runs a plain function. The target and dialog fields are cast per selector, so their real
 * types must match it. For other selectors, cancel calls dialog while confirm calls target.
 */
package app.appbar

import androidx.lifecycle.lifecycleScope
import app.autoscan.ScheduleScanItemDeleter
import app.base.ConfirmDialog
import app.base.ConfirmDialogListener
import app.schedule.ScheduleScanItemRecyclerView as ScheduleCleanItem
import app.schedule.ScheduleScanItemRecyclerView as ScheduleScanItem
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanListScanScheduleScreen
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardSettingScreen

class DialogClickListener(
    private val selector: Int,
    private val target: Any,
    private val dialog: Any,
) : ConfirmDialogListener {
    override fun onCancel() {
        when (selector) {
            // Cancelling a delete does nothing.
            0, 1 -> return
            2 -> {
                val screen = target as ClipboardSettingScreen
                // Cancel keeps the switch and the listener on, confirm turns both off, and both
                // dismiss the dialog.
                screen.binding!!.toggleSwitch.isChecked = true
                screen.viewModel.setListenerEnabled(true)
                (dialog as ConfirmDialog).dismiss()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (dialog as () -> Unit).invoke()
            }
        }
    }

    override fun onConfirm() {
        when (selector) {
            0 -> {
                val screen = target as AutoCleanListScheduleScreen
                val item = dialog as ScheduleCleanItem
                // The deletion runs in the screen's lifecycle scope, once the screen is at least
                // started.
                screen.lifecycleScope.launchWhenStarted(ScheduleCleanItemDeleter(screen, item.schedule))
            }
            1 -> {
                val screen = target as AutoScanListScanScheduleScreen
                val item = dialog as ScheduleScanItem
                screen.lifecycleScope.launchWhenStarted(ScheduleScanItemDeleter(screen, item.schedule))
            }
            2 -> {
                val screen = target as ClipboardSettingScreen
                screen.binding!!.toggleSwitch.isChecked = false
                screen.viewModel.setListenerEnabled(false)
                (dialog as ConfirmDialog).dismiss()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
