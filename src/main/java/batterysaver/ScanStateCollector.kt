package batterysaver

import androidx.lifecycle.asFlow
import androidx.navigation.NavOptions
import app.looping.CursorUtil
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverScanningScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Started with the scanning screen (while STARTED): runs the drain-app scan of its view model, then opens its result. */
class ScanStateCollector(
    private val screen: BatterySaverScanningScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.viewModel.scan()
        screen.viewModel.scanHelper.status.asFlow().first { it == 2 }
        // The scanning screen leaves the back stack, so going back from the result does not scan again.
        val options = NavOptions.Builder().setPopUpTo(R.id.battery_saver_scanning_screen, true).build()
        CursorUtil.navigateSafely(AdUtils.navController(screen), R.id.battery_saver_result_screen, null, options)
    }
}
