/*
 * Works as a suspend block that ignores its scope and starts the screen view model's scan.
 */
package app.memory

import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterScanningScreen
import kotlinx.coroutines.CoroutineScope

class ScanStateCollector(private val screen: MemoryBoosterScanningScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.viewModel.startScan()
    }
}
