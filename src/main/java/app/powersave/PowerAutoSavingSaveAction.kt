/*
 * Saves the auto-saving settings chosen on the screen and then leaves it. Kind 0 does nothing
 * itself: it hands a new kind 1 instance to runWithActivity, but only when the screen has a base
 * activity. Any other kind copies the stored config with the view model's level, modes and switch
 * state, marks auto-saving active and gives it to the repository. It then navigates up and shows a
 * short toast with the saved-setting text.
 */
package app.powersave

import android.widget.Toast
import app.launcher.CoroutineLauncher.runOnActivity as runWithActivity
import app.ui.ads.AdUtils.navController
import app.powerconfig.PowerMode
import com.eliteantivirus.booster.applock.R
import app.scan.model.AppManagers
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerAutoSavingScreen

class PowerAutoSavingSaveAction(
    private val screen: PowerAutoSavingScreen,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = screen.getBaseActivity()
                if (activity != null) {
                    runWithActivity(activity, PowerAutoSavingSaveAction(screen, 1))
                }
            }

            else -> {
                val viewModel = screen.getViewModel()
                val config = viewModel.mutableState.value
                // If the repository has emitted no config yet, nothing is written, but the screen
                // still closes and the toast still appears.
                if (config != null) {
                    // selectedLevel was seeded from the stored level by the UI updater, so a save
                    // without touching the seek bar keeps that level.
                    val selectedLevel = viewModel.selectedLevel
                    // Unchanged modes fall back to the stored ones, then to Current.
                    val startMode = viewModel.startMode
                        ?: viewModel.mutableState.value?.mode
                        ?: PowerMode.Current
                    val endMode = viewModel.endMode
                        ?: viewModel.mutableState.value?.fallbackMode
                        ?: PowerMode.Current
                    viewModel.repository.updateConfig(
                        config.copy(
                            level = selectedLevel,
                            mode = startMode,
                            fallbackMode = endMode,
                            enabled = viewModel.enabled,
                            autoSavingActive = true,
                        ),
                        false,
                    )
                }
                navController(screen).navigateUp()
                Toast.makeText(AppManagers.appContext, R.string.setting_saved, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
