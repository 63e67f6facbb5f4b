/*
 * Applies the values that the auto clean schedule list screen observes to its views, adapter or
 * helpers, one kind of value per selector. The argument is cast to the type its selector expects,
 * so a value of the wrong type fails with a cast exception. Selector 4 shows a permission dialog
 * whose callback is an AutoCleanActionCallback with selector 2, which passes the grant on to the
 * view model.
 */
package app.appbar

import android.view.View
import androidx.fragment.app.DialogFragment
import app.scheduler.EditMode as ListMode
import app.callbacks.AppPermissionDialog
import app.icon2.ReminderTimeDialog
import app.schedule.ScheduleScanItemRecyclerView as ScheduleCleanItem
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen

class AutoCleanScreenCallback(
    private val screen: AutoCleanListScheduleScreen,
    private val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (selector) {
            0 -> {
                val selected = p as Boolean
                val loadingIcon = screen.loadingIcon
                // The loading icon may be null, and then the start or stop call is skipped.
                if (selected) loadingIcon?.start() else loadingIcon?.stop()
            }
            1 -> {
                val selected = p as ListMode
                val binding = screen.binding!!
                if (selected == ListMode.EDIT) {
                    binding.settingImage.setImageResource(R.drawable.autoscan_edit_icon)
                } else {
                    binding.settingImage.setImageResource(R.drawable.autoscan_tick_icon)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val selected = p as List<ScheduleCleanItem>
                // A non-empty list fills the adapter and shows the list with the settings icon. An
                // empty list hides the list and the settings icon, expands the app bar and shows
                // the empty content layout instead.
                if (selected.isNotEmpty()) {
                    screen.binding!!.settingImage.visibility = View.VISIBLE
                    screen.adapter.submitList(selected)
                    screen.binding!!.loadingImage.visibility = View.GONE
                    screen.binding!!.contentLayout.visibility = View.GONE
                    screen.binding!!.logoImage.visibility = View.VISIBLE
                    screen.binding!!.contentList.visibility = View.VISIBLE
                } else {
                    screen.binding!!.settingImage.setImageResource(R.drawable.autoscan_edit_icon)
                    screen.binding!!.settingImage.visibility = View.GONE
                    screen.binding!!.appBar.setExpanded(true)
                    screen.binding!!.loadingImage.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the empty list's space in the layout.
                    screen.binding!!.contentList.visibility = View.INVISIBLE
                    screen.binding!!.logoImage.visibility = View.VISIBLE
                    screen.binding!!.contentLayout.visibility = View.VISIBLE
                }
            }
            3 -> {
                val childFragmentManager = screen.childFragmentManager
                // The reminder dialog can be dismissed only when the upgrade-requested value is
                // exactly false; true or null makes it non-cancelable.
                val cancelable = screen.viewModel.upgradeRequestedView.value == false
                val dialog: DialogFragment = ReminderTimeDialog()
                dialog.isCancelable = cancelable
                // only one instance of the dialog is shown at a time
                if (!ReminderTimeDialog.isShowing) {
                    ReminderTimeDialog.isShowing = true
                    dialog.show(childFragmentManager, "dialog")
                }
            }
            4 -> {
                val callback = AutoCleanActionCallback(screen, 2)
                val dialog = AppPermissionDialog()
                dialog.callback = callback
                dialog.show(
                    screen.requireActivity().supportFragmentManager,
                    AppPermissionDialog::class.java.name,
                )
            }
            5 -> {
                // Selectors 5, 6 and the default act only on true, and false is ignored.
                if (p as Boolean) screen.scheduleUpdater.stop()
            }
            6 -> {
                if (p as Boolean) screen.scheduleRefresher.stop()
            }
            else -> {
                if (p as Boolean) screen.viewModel.toggleEditMode()
            }
        }
    }
}
