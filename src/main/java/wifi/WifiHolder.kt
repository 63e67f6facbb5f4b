package wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.f1_2

/**
 * The Wi-Fi manager for the security checks, the latest scan results, and the DNS servers the DNS
 * check accepts besides the gateway (8.8.8.8 and 8.8.4.4, as DhcpInfo stores them).
 */
object WifiHolder {
    lateinit var wifiManager: WifiManager

    val knownDns = listOf(0x08080808, 0x04040808)

    val scanResults = f1_2<List<ScanResult>>()

    /** Registered by MyApplication for SCAN_RESULTS; publishes each finished scan. */
    val scanResultsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) return
            val results = try {
                wifiManager.scanResults
            } catch (e: SecurityException) {
                // Scan results need the location permission.
                emptyList()
            }
            scanResults.i(results)
        }
    }
}
