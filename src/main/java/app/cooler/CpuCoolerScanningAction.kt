/*
 * Runs the scanning screen's exit steps, one per kind. Kind 0 finishes the screen, and kind 1
 * starts the result flow with a shared-element transition when the screen is visible and has an
 * activity. Kind 2 launches kind 3 through CoroutineLauncher while the screen is visible, and any
 * other value hands four views to ResultNavigationAction once the screen is ready.
 */
package app.cooler

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import app.ads.CleanResultEvent
import app.base.finishScreen
import app.launcher.CoroutineLauncher
import app.navigation.ResultNavigationAction
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerScanningScreen

class CpuCoolerScanningAction(val screen: CPUCoolerScanningScreen, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> screen.finishScreen()

            1 -> screen.let { fragment ->
                val activity = fragment.getBaseActivity()
                // Nothing is launched if the screen has no base activity or is not visible.
                if (activity != null && fragment.isVisible) {
                    // Shares the body view with the result screen
                    val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        *arrayOf(Pair<View, String>(fragment.binding.body, "CPU_COOLER_CLEANER_BODY"))
                    ).toBundle()
                    CoroutineLauncher.launch(activity, "YOUR_AD_PLACEMENT_ID", false, CleanResultEvent(16, fragment, bundle))
                }
            }

            2 -> screen.let { fragment ->
                if (fragment.isVisible) {
                    val activity = fragment.requireActivity()
                    // Kind 3 is a fresh instance of this class, so the launched step ends in the
                    // else branch below.
                    CoroutineLauncher.launch(activity, "YOUR_AD_PLACEMENT_ID", false, CpuCoolerScanningAction(fragment, 3))
                }
            }

            else -> {
                val body = screen.binding.body
                val actionBarView = screen.binding.actionBarView
                val scanCpuTxt = screen.binding.scanCpuTxt
                val temporaryView = screen.binding.temporaryView
                screen.runWhenReady(ResultNavigationAction(body, actionBarView, scanCpuTxt, temporaryView, screen, 0))
            }
        }
    }
}
