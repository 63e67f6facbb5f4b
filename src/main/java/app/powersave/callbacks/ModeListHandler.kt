/*
 * Feeds the power-saving screen's mode list in both directions. Kind 0 pushes a list of modes into
 * the pager adapter. The other kind takes the picked mode, compares it with the view model's
 * current config and, only when they differ, runs a kind 0 ModeApplyAction. When that needs
 * permission first, it is wrapped in a PermissionGrantAction shown through a dialog. The value's
 * type follows kind alone, so a mismatched value fails its cast.
 */
package app.powersave.callbacks

import androidx.appcompat.app.AppCompatActivity
import app.commonutil.MiscUtils
import app.powerconfig.BatteryConfig
import app.powerconfig.PowerMode
import app.powersaver.adapter.PowerSwitchModeAdapter
import app.util3.AppUtils
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen

// kind 0 receives the list of modes, any other kind receives the mode the user picked.
class ModeListHandler(
    private val screen: PowerSaveScreen,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Only the List part of this cast is checked at runtime; the PowerMode element
                // type is erased.
                val modes = value as List<PowerMode>
                val initialTab = PowerSaveScreen.INITIAL_TAB
                val adapter = (screen.pagerAdapter.value as PowerSwitchModeAdapter)
                adapter.submitModes(modes)
            }
            else -> {
                val selected = value as PowerMode
                val initialTab = PowerSaveScreen.INITIAL_TAB
                // Re-picking the current mode does nothing, while a null config or null current
                // mode counts as different, so the pick is applied.
                if (selected != ((screen.viewModel.value as PowerSaveViewModel).currentConfig.value as BatteryConfig?)?.currentMode) {
                    val applyAction = ModeApplyAction(screen, selected, 0)
                    val host = screen.requireActivity()
                    // Applying a mode needs the write-settings permission; ask for it first when missing.
                    if (host is AppCompatActivity && !AppUtils.canWriteSettings(host)) {
                        // Here applyAction runs only as the grant action's onGranted continuation,
                        // not directly.
                        val onGranted = PermissionGrantAction(host, applyAction, 0)
                        MiscUtils.showDialog(host, onGranted)
                    } else {
                        // Also reached for hosts that are not AppCompatActivity, which skip the
                        // permission check.
                        applyAction.invoke()
                    }
                }
            }
        }
    }
}
