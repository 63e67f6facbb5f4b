package app.cooler

import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerScanningScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The scanning screen's scan: fills the graph-scoped cooler view model with the running apps. */
class CoolerScanCoroutine(
    private val screen: CPUCoolerScanningScreen,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scanning: the screen waits for the list (CpuCoolerScanContinuation) and then fades to the result.
        screen.getViewModel().scanResult.k(true)
        CoolerScreenBase.coolerViewModelOf(screen).startScan()
    }
}
