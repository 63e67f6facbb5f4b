package obroto

import kotlinx.coroutines.CoroutineScope
import netcheck.WifiSnapshot

/** Starts a Wi-Fi security scan with its first check (DNS); each finished check starts the next. */
class ScanStartLauncher(private val wifiInfo: WifiSnapshot) {
    suspend fun start(scope: CoroutineScope) {
        DnsCheckLauncher(wifiInfo).start(scope)
    }
}
