package app.screens

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.privelio.screens.PriveLioMainScreen
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorMainScreen
import app.launcher.CoroutineLauncher
import app.base.BaseFragment2
import app.base.NavigationAction
import app.base.Resettable
import app.callbacks.ProgressCallback
import app.privelio.screen.PriveLioScanCoroutine
import app.navigation.FragmentNavigationAction

/**
 * delegateType selects the branch in each method. target must be the screen type that branch casts
 * to, or a ClassCastException follows. Type 2 uses TallaLiaResultScreen in both methods.
 */
class ScreenActionCallback(
    val delegateType: Int,
    val target: BaseFragment2
) : ProgressCallback, Resettable {
    override fun onProgress() {
        when (delegateType) {
            2 -> {
                val screen = target as TallaLiaResultScreen
                // Comparing with true treats a null hasThreats as no threats, so the header is
                // green.
                val isVirus = screen.viewModel.hasThreats.value == true
                val headerResId = if (isVirus) R.drawable.common_red_gradient_background
                else R.drawable.common_green_gradient_background

                val navAction = FragmentNavigationAction(
                    headerResId,
                    screen,
                    2
                )
                screen.runWithDebounce(navAction)
            }

            else -> {
                val screen = target as DraroTorMainScreen
                val action = NavigationAction(
                    14,
                    screen
                )
                screen.runWithDebounce(action)
            }
        }
    }

    override fun stop() {
        // no-op
    }

    override fun reset() {
        when (delegateType) {
            0 -> {
                val screen = target as PriveLioMainScreen
                val originRef = screen.baseActivity
                // When baseActivity() returns null no scan is launched, and nothing here retries
                // it.
                if (originRef != null) {
                    CoroutineLauncher.scopeOf(screen)
                        .launchTask(PriveLioScanCoroutine(screen, originRef, null))
                }
            }

            else -> {
                val screen = target as TallaLiaResultScreen
                screen.viewModel.refresh()
            }
        }
    }
}
