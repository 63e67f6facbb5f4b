/*
 * Handles scan events for a SuggestViewModel in one of two modes, chosen by kind. With kind 0 it
 * is a stop test: it returns true once the encryption check (event kind 4) finishes. At that
 * point, if the network has a usable BSSID, it also launches a task that stores or looks up the
 * secured Wi-Fi record, depending on the collected problems. Any other kind maps the event to
 * title and status strings, appends problems to loadingState and launches UpdateScanItemTask to
 * refresh the UI.
 */
package app.suggest

import androidx.lifecycle.viewModelScope
import app.wifi.ItemEntry as DownloadItem
import netcheck.ScanEvent
import netcheck.ScanStatus
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.launch

class ScanStateHandler(
    private val owner: SuggestViewModel,
    private val kind: Int
) : (ScanEvent?) -> Any {

    override fun invoke(p1: ScanEvent?): Any {
        if (kind == 0) {
            // Finished means status OK or PROBLEM; a null event gives false.
            val result = p1?.kind == 4 && (p1.status == ScanStatus.PROBLEM || p1.status == ScanStatus.OK)
            val snapshot = owner.suggestions.value;
            if (result && snapshot != null) {
                // Skip missing or placeholder BSSIDs
                if (snapshot.wifiInfo?.bssid == null || snapshot.wifiInfo?.bssid == "02:00:00:00:00:00") {
                    // Returning true here still ends collection, but records nothing.
                    return true
                }
                // An empty problem list stores the network as secured, and a non-empty list only
                // looks it up. A null loadingState launches nothing.
                when (owner.loadingState.value?.isEmpty()) {
                    true -> owner.viewModelScope.launch {
                        QueryWifiRecordTask(snapshot).run()
                    }
                    false -> owner.viewModelScope.launch {
                        WifiRecordLookupTask(snapshot).run()
                    }
                    null -> {}
                }
            }
            return result
        }

        // This mode expects a non-null event and throws otherwise.
        val item = p1!!
        // Kinds other than 0, 2, 3 and 4 get -1 as the title id.
        val titleResId = when (item.kind) {
            0 -> R.string.wifi_scanner_check_dns
            2 -> R.string.wifi_scanner_check_ssl
            3 -> R.string.wifi_scanner_check_arp
            4 -> R.string.wifi_scanner_check_encryption
            else -> -1
        }

        if (item.status == ScanStatus.PROBLEM) {

            val currentGroupedList = owner.loadingState.value ?: mutableListOf()
            // Copies the existing entries into a new list, so the list already held by
            // loadingState is not changed in place.
            val updatedCurrentGroupedList = mutableListOf<DownloadItem>().also { newList ->
                newList.addAll(currentGroupedList)
                newList.add(DownloadItem(titleResId, item.result?.detail))
            }
            owner.loadingState.value = updatedCurrentGroupedList
        }

        val statusResId = when (item.status) {
            // A status id of -1 makes UpdateScanItemTask skip the errorState update.
            ScanStatus.WAITING_FOR_SCANNING -> -1
            ScanStatus.SCANNING -> R.string.wifi_scanner_state_checking
            ScanStatus.OK -> R.string.wifi_scanner_state_checked
            ScanStatus.PROBLEM -> R.string.wifi_scanner_state_problem
        }

        owner.viewModelScope.launch {
            UpdateScanItemTask(owner, item, statusResId, titleResId).run()
        }

        return Unit
    }
}
