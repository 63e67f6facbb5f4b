package app.privelio.screen

import app.ads.CleanResultEvent
import app.base.BaseActivity
import app.launcher.CoroutineLauncher
import com.example.antivirus.applock.clean.functions.privelio.screens.PriveLioMainScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The confirmed delete of the duplicate photos screen: deletes the checked photos through
 * [activity] and, when that went through, shows the result after the interstitial, as
 * PriveLioAction's result step does.
 */
class PriveLioScanCoroutine(
    private val screen: PriveLioMainScreen,
    private val activity: BaseActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (screen.viewModel.isResultReady(activity)) {
            CoroutineLauncher.postEvent(
                activity,
                "48e2ad60-d831-4013-a92d-ac8e0041ec75",
                CleanResultEvent(11, screen, activity)
            )
        }
    }
}
