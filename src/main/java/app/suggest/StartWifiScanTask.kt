package app.suggest

import app.wifi.ScanEvent
import app.wifi.ScanStatus
import app.wifi.WifiSnapshot
import com.bumptech.glide.runScopedBlock
import obroto.ScanSession
import obroto.ScanStartLauncher

class StartWifiScanTask(
    private val controller: SuggestViewModel,
    private val scanInfo: WifiSnapshot
) {
    suspend fun run() {
        val events = controller.eventBus;
        val currentSession = ScanSession.reporter

        // Every check kind the handler titles (0, 2, 3, 4) is reset to waiting before the scan
        // launches.
        currentSession.dnsEvent = ScanEvent(0, ScanStatus.WAITING_FOR_SCANNING)
        currentSession.sslEvent = ScanEvent(2, ScanStatus.WAITING_FOR_SCANNING)
        currentSession.routerEvent = ScanEvent(3, ScanStatus.WAITING_FOR_SCANNING)
        currentSession.encryptionEvent = ScanEvent(4, ScanStatus.WAITING_FOR_SCANNING)
        currentSession.idleEvent = ScanEvent(-1)

        runScopedBlock { ScanStartLauncher(scanInfo).invoke() }
    }
}
