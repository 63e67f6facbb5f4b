package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.wifi.ItemEntry
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.launch
import netcheck.ScanEvent
import netcheck.ScanStatus
import obroto.ScanSession

/**
 * The Wi-Fi check's outcome for the screens after the scan, shared over the
 * wifi_security_navigation graph: it starts from the session's latest event of each check and
 * follows the events the running check still sends.
 */
class WifiScannerViewModel(application: Application) : WifiSecureViewModel(application) {
    /** The latest check event. */
    val scanState = MutableLiveData<ScanEvent>()

    /** One row per check that found a problem, in check order. */
    val scanResult = MutableLiveData<List<ItemEntry>>()

    /** True once the last check (encryption) has finished. */
    val isScanned: Boolean
        get() = isDone(ScanSession.reporter.encryptionEvent)

    init {
        publish()
        viewModelScope.launch {
            ScanSession.events.collect {
                scanState.value = it
                publish()
            }
        }
    }

    private fun publish() {
        val reporter = ScanSession.reporter
        scanResult.value = SLOTS.map { reporter.stateAt(it) }
            .filter { it.status == ScanStatus.PROBLEM }
            .map { ItemEntry(titleOf(it.kind), it.result?.detail) }
    }

    private fun isDone(event: ScanEvent) =
        event.status == ScanStatus.OK || event.status == ScanStatus.PROBLEM

    private fun titleOf(kind: Int) = when (kind) {
        0 -> R.string.wifi_scanner_check_dns
        2 -> R.string.wifi_scanner_check_ssl
        3 -> R.string.wifi_scanner_check_arp
        else -> R.string.wifi_scanner_check_encryption
    }

    private companion object {
        val SLOTS = intArrayOf(0, 2, 3, 4)
    }
}
