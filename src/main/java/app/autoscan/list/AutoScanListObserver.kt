/*
 * Updates the scan schedule list screen when a new value arrives, and type decides what that value
 * is. Type 0 expects a Boolean for the loading animation, 1 a schedule mode for the settings icon,
 * and 2 the list of schedules. Type 3 ignores the value and opens the calendar dialog, and any
 * other type expects a Boolean that turns the switch on. A value of the wrong type, or a null
 * where a Boolean or List is cast, throws a cast exception.
 */
package app.autoscan.list

import android.view.View
import androidx.fragment.app.DialogFragment
import app.scheduler.EditMode as ScheduleMode
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanListScanScheduleScreen
import reminder.scan.ScanCalendarDialog

class AutoScanListObserver(
    val screen: AutoScanListScanScheduleScreen,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Start or stop the scan animation
                if (p1 as Boolean) {
                    // loadingIcon is nullable, so a missing icon makes start and stop do nothing.
                    screen.loadingIcon?.start()
                } else {
                    screen.loadingIcon?.stop()
                }
            }
            1 -> {
                // A null mode counts as "not EDIT" and shows the tick icon.
                val mode = p1 as ScheduleMode?
                if (mode == ScheduleMode.EDIT) {
                    screen.binding!!.settingImage.setImageResource(R.drawable.autoscan_edit_icon)
                } else {
                    screen.binding!!.settingImage.setImageResource(R.drawable.autoscan_tick_icon)
                }
            }
            2 -> {
                val list = p1 as List<*>
                // A non-empty list hides the loader and the empty-state layout, then fills the
                // adapter and shows the list.
                if (list.isNotEmpty()) {
                    screen.binding!!.settingImage.visibility = View.VISIBLE
                    @Suppress("UNCHECKED_CAST")
                    screen.adapter.submitList(list as List<Any>)
                    screen.binding!!.loadingImage.visibility = View.GONE
                    screen.binding!!.contentLayout.visibility = View.GONE
                    screen.binding!!.logoImage.visibility = View.VISIBLE
                    screen.binding!!.contentList.visibility = View.VISIBLE
                } else {
                    // No schedules: show the empty state
                    screen.binding!!.loadingImage.visibility = View.GONE
                    screen.binding!!.settingImage.visibility = View.GONE
                    // INVISIBLE, not GONE, so the list keeps its place in the layout while the
                    // empty-state layout is shown.
                    screen.binding!!.contentList.visibility = View.INVISIBLE
                    screen.binding!!.logoImage.visibility = View.VISIBLE
                    screen.binding!!.contentLayout.visibility = View.VISIBLE
                    screen.binding!!.appBar.setExpanded(true)
                }
            }
            3 -> {
                val childFragmentManager = screen.childFragmentManager
                val dialogRequired = screen.viewModel.schedulesSummary.value
                // A null summary counts as true, so the dialog can't be cancelled. For example, a
                // summary of false gives isCancelable = true.
                val notCancelable = dialogRequired ?: true
                val dialog: DialogFragment = ScanCalendarDialog()
                dialog.isCancelable = !notCancelable
                // Only one calendar dialog at a time
                if (!ScanCalendarDialog.isShowing) {
                    ScanCalendarDialog.isShowing = true
                    dialog.show(childFragmentManager, "dialog")
                }
            }
            else -> {
                // false does nothing. Only true changes the mode and the switch.
                if (p1 as Boolean) {
                    val viewModel = screen.viewModel
                    // The SAVE mode is replaced with EDIT before true is passed to switchState.
                    if (viewModel.mode.value == ScheduleMode.SAVE) {
                        viewModel.modeMutable.k(ScheduleMode.EDIT)
                    }
                    viewModel.switchState.k(true)
                }
            }
        }
    }
}
