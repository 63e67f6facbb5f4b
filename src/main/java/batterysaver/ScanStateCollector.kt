package batterysaver

import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverScanningScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started with the scanning screen (while STARTED): runs the drain-app scan of its view model. */
class ScanStateCollector(
    private val screen: BatterySaverScanningScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.viewModel.scan()
    }
}
