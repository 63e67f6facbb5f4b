package app.cooler

import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerScanningScreen
import kotlinx.coroutines.delay

/**
 * The scanning screen's wait for the running-apps scan (CoolerScanCoroutine): once the cooler view
 * model has published its list, the scan is reported done, which starts the fade to the result.
 */
internal class CpuCoolerScanContinuation(val screen: CPUCoolerScanningScreen) {
    suspend operator fun invoke() {
        val viewModel = CoolerScreenBase.coolerViewModelOf(screen)
        while (viewModel.mediator.value == null) delay(100L)
        // As the memory booster's scan animation: kind 2 opens the result screen.
        screen.runWhenCancelDone(CpuCoolerScanningAction(screen, 2))
    }
}
