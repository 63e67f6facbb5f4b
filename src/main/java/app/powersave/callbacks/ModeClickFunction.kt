package app.powersave.callbacks

import app.ads.CleanResultEvent
import app.model.PowerModeItem
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen

class ModeClickFunction(
    private val screen: PowerSaveScreen,
) : Function1<PowerModeItem, Unit> {
    override fun invoke(item: PowerModeItem) {
        val initialTab = PowerSaveScreen.INITIAL_TAB
        // The click is routed through runWithDebounce as a CleanResultEvent of kind 4 carrying the
        // clicked item.
        screen.runWithDebounce(CleanResultEvent(4, screen, item))
    }
}
