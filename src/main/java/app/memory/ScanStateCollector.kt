package app.memory

import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterScanningScreen

suspend fun MemoryBoosterScanningScreen.ScanStateCollector() {
    // Starts the scan through the view model; this function adds no other work.
    viewModel.startScan()
    return
}
