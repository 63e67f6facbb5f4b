/*
 * Starts a Wi-Fi check run. It resets the shared ScanSession reporter so that the DNS, SSL, router
 * and encryption checks all read as waiting. It then replaces any earlier collector job with one
 * that feeds each session event to both ScanStateHandler modes, and finally starts the scan
 * launcher for the snapshot.
 */
package app.suggest

import netcheck.ScanEvent
import netcheck.ScanStatus
import netcheck.WifiSnapshot
import com.bumptech.glide.runScopedBlock
import obroto.ScanSession
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import obroto.ScanStartLauncher

class StartWifiScanTask(
    private val controller: SuggestViewModel,
    private val scanInfo: WifiSnapshot
) {
    suspend fun run() {
        val events = controller.eventBus;
        val currentSession = ScanSession.reporter

        currentSession.dnsEvent = ScanEvent(0, ScanStatus.WAITING_FOR_SCANNING)
        currentSession.sslEvent = ScanEvent(2, ScanStatus.WAITING_FOR_SCANNING)
        currentSession.routerEvent = ScanEvent(3, ScanStatus.WAITING_FOR_SCANNING)
        currentSession.encryptionEvent = ScanEvent(4, ScanStatus.WAITING_FOR_SCANNING)
        currentSession.idleEvent = ScanEvent(-1)

        // The view model takes the checks' events until the last one (encryption) has finished.
        ScanSession.scanHost?.cancel()
        // UNDISPATCHED runs the collector in the current thread up to its first suspension, before
        // the launcher below is started.
        ScanSession.scanHost = controller.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val update = ScanStateHandler(controller, 1)
            val record = ScanStateHandler(controller, 0)
            // The update handler runs first on every event; first stops collecting once the kind-0
            // handler returns true.
            ScanSession.events.first { update(it); record(it) == true }
        }

        runScopedBlock { ScanStartLauncher(scanInfo).start(this) }
    }
}
