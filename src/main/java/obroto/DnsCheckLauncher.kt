/*
 * Checks the DHCP-provided DNS servers of the current Wi-Fi on an IO coroutine and reports the
 * outcome in status slot 0 of the shared ScanSession. start first waits for any earlier
 * ScanSession.job, so launchers that share it run one after another, then stores its own job
 * there, posts SCANNING, computes a ScanResult and, if not cancelled, posts OK or PROBLEM.
 */
package obroto

import netcheck.ScanErrorCode
import netcheck.ScanResult
import netcheck.ScanStatus
import wifi.WifiHolder
import netcheck.WifiSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DnsCheckLauncher(private val wifiInfo: WifiSnapshot) {

    suspend fun start(scope: CoroutineScope) {
        ScanSession.job?.join()
        ScanSession.job = scope.launch(Dispatchers.IO) {
            if (!isActive) return@launch

            // Send "scanning" status (slot 0: DNS check)
            ScanSession.reporter.update(0, ScanStatus.SCANNING, null)
            ScanSession.submit(ScanSession.reporter.stateAt(0))

            val result = run {
                val dns1 = WifiHolder.wifiManager.dhcpInfo.dns1
                val dns2 = WifiHolder.wifiManager.dhcpInfo.dns2
                val gateway = WifiHolder.wifiManager.dhcpInfo.gateway

                // A server passes if it is in WifiHolder.knownDns or equals the gateway; dns2 is
                // checked only after dns1 passes, so when both are bad only the dns1 error is
                // reported.
                if (dns1 !in WifiHolder.knownDns
                    && dns1 != gateway) {
                    ScanResult(false, ScanErrorCode.DNS_INVALID_DNS1, "DNS1 is in list 8.8.8.8, 8.8.4.4 or $gateway")
                } else if (dns2 !in WifiHolder.knownDns
                    && dns2 != gateway) {
                    ScanResult(false, ScanErrorCode.DNS_INVALID_DNS2, "DNS2 is in list 8.8.8.8, 8.8.4.4 or $gateway")
                } else {
                    ScanResult(true)
                }
            }
            if (isActive) {
                if (result.ok) ScanSession.reporter.update(0, ScanStatus.OK, result)
                else ScanSession.reporter.update(0, ScanStatus.PROBLEM, result)
                ScanSession.submit(ScanSession.reporter.stateAt(0))
            }
        }
    }
}
