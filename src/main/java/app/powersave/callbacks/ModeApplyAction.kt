package app.powersave.callbacks

import app.battery4.BatteryMonitor
import app.launcher.CoroutineLauncher
import app.powerconfig.PowerMode
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen

// kind 0 hands the work to the host activity, any other kind applies the mode to the monitor.
class ModeApplyAction(
    private val screen: PowerSaveScreen,
    private val mode: PowerMode,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 needs screen.getBaseActivity(); when it is null the mode is never applied and nothing
     * reports it.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val initialTab = PowerSaveScreen.INITIAL_TAB
                val activity = screen.getBaseActivity()
                if (activity != null) {
                    // The same mode is wrapped again as kind 1 so the launched work does the
                    // actual apply.
                    CoroutineLauncher.launch(activity, ModeApplyAction(screen, mode, 1))
                }
            }
            else -> {
                val initialTab = PowerSaveScreen.INITIAL_TAB
                val monitor = (screen.viewModel.value as PowerSaveViewModel).monitor as BatteryMonitor
                monitor.applyLimit(mode)
                // The flag is reset after every apply, whatever mode was set.
                monitor.modeApplied = false
            }
        }
    }
}
