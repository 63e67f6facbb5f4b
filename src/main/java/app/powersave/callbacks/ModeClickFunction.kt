package app.powersave.callbacks

import app.model.PowerModeItem
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen

class ModeClickFunction(
    private val screen: PowerSaveScreen,
) : Function1<PowerModeItem, Unit> {
    override fun invoke(item: PowerModeItem) {
        val initialTab = PowerSaveScreen.INITIAL_TAB
        // Throttled like other taps; the picked mode goes to the mode handler (kind 1), which applies it.
        screen.throttleAction { ModeListHandler(screen, 1).invoke(item.mode) }
    }
}
