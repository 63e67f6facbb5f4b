/*
 * Moves from the power-saving screen to one of two destinations through the screen's navigation
 * controller, passing null for the three remaining navigate arguments. invoke only delegates to
 * navigate, so the same object serves as a plain () -> Unit click callback.
 */
package app.powersave.callbacks

import app.looping.CursorUtil
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen

// kind 0 opens the auto power saving screen, any other kind opens the schedule screen.
class NavigationAction(
    private val screen: PowerSaveScreen,
    private val kind: Int,
) : () -> Unit {
    fun navigate() {
        when (kind) {
            0 -> {
                val initialTab = PowerSaveScreen.INITIAL_TAB
                // Uses the action id defined from powerSaveScreen, so it only resolves while that
                // screen is the current destination.
                CursorUtil.navigate(AdUtils.findNavController(screen), R.id.action_powerSaveScreen_to_powerAutoSavingScreen, null, null, null)
            }
            else -> {
                val initialTab = PowerSaveScreen.INITIAL_TAB
                CursorUtil.navigate(AdUtils.findNavController(screen), R.id.action_powerSaveScreen_to_powerScheduleScreen, null, null, null)
            }
        }
    }

    override fun invoke() {
        navigate()
    }
}
