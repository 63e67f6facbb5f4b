package netcheck

import wifi.GatewayProbeHolder
import wifi.WifiHolder
import com.eliteantivirus.booster.applock.R

/** The encryption check: the access point of [WifiSnapshot] must use WPA2/WPA3 (not open or WEP). */
object GatewayProbe {
    fun probe(snapshot: WifiSnapshot): ScanResult {
        val bssid = snapshot.wifiInfo.bssid
        val results = try {
            WifiHolder.wifiManager.scanResults
        } catch (e: SecurityException) {
            emptyList()
        }
        val caps = results.firstOrNull { it.BSSID == bssid }?.capabilities ?: return ScanResult(true)
        val secured = listOf("WPA2", "RSN", "SAE", "WPA3").any { caps.contains(it) }
        return if (secured) ScanResult(true)
        else ScanResult(false, ScanErrorCode.WEAK_ENCRYPTION, GatewayProbeHolder.context.getString(R.string.wifi_scanner_weak_encryption))
    }
}
