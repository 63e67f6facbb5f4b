/*
 * Saves the schedule chosen on the screen and then leaves it. Kind 0 hands a new kind 1 instance
 * to runWithActivity when the screen has a base activity, and otherwise does nothing. Any other
 * kind copies the stored config with the view model's start and end times and modes, marks the
 * schedule active, and passes it to the repository with true. It then navigates up and shows a
 * short saved-setting toast.
 */
package app.powersave

import android.widget.Toast
import app.launcher.CoroutineLauncher.runOnActivity as runWithActivity
import app.ui.ads.AdUtils.navController
import app.powerconfig.PowerMode
import com.eliteantivirus.booster.applock.R
import app.scan.model.AppManagers
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerScheduleScreen

class PowerScheduleSaveAction(
    private val screen: PowerScheduleScreen,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = screen.getBaseActivity()
                if (activity != null) {
                    runWithActivity(activity, PowerScheduleSaveAction(screen, 1))
                }
            }

            else -> {
                val viewModel = screen.getViewModel()
                val config = viewModel.mutableState.value
                // With no stored config yet, nothing is saved, though the screen still closes and
                // the toast still shows.
                if (config != null) {
                    // These times were seeded from the stored config by the UI updater, so an
                    // untouched picker saves its stored time again.
                    val startTimeMillis = viewModel.startTimeMillis
                    val endTimeMillis = viewModel.endTimeMillis
                    // Unchanged modes fall back to the stored ones, then to Smart.
                    val startMode = viewModel.startMode
                        ?: viewModel.mutableState.value?.startMode
                        ?: PowerMode.Smart
                    val endMode = viewModel.endMode
                        ?: viewModel.mutableState.value?.endMode
                        ?: PowerMode.Smart
                    viewModel.repository.updateConfig(
                        config.copy(
                            startTime = startTimeMillis,
                            endTime = endTimeMillis,
                            startMode = startMode,
                            endMode = endMode,
                            scheduleActive = true,
                        ),
                        true,
                    )
                }
                navController(screen).navigateUp()
                Toast.makeText(AppManagers.appContext, R.string.setting_saved, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
