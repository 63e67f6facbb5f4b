/*
 * Builds the two linked pieces of PowerSaveScreen's mode pager. Kind 1 makes the PowerListener
 * that sends mode taps to ModeClickFunction and its two navigation callbacks to NavigationAction
 * kinds 0 and 1. Kind 0 makes the adapter, taking that listener from screen.tabTitleFactory.
 */
package app.powersave.callbacks

import app.power.ui.PowerListener
import app.powersaver.adapter.PowerSwitchModeAdapter
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen

class ScreenFactory(
    private val screen: PowerSaveScreen,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val initialTab = PowerSaveScreen.INITIAL_TAB
                // viewLifecycleOwner throws when the fragment has no view, so kind 0 must run
                // between view creation and destruction.
                val lifecycleOwner = screen.viewLifecycleOwner
                val actionHandler = screen.tabTitleFactory.value as PowerListener
                return PowerSwitchModeAdapter(lifecycleOwner, actionHandler)
            }
            else -> {
                val initialTab = PowerSaveScreen.INITIAL_TAB
                val onModeClick = ModeClickFunction(screen)
                val onAutoSaving = NavigationAction(screen, 0)
                val onSchedule = NavigationAction(screen, 1)
                return PowerListener(onModeClick, onAutoSaving, onSchedule)
            }
        }
    }
}
