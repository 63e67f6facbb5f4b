/*
 * Runs GatewayProbe.probe on the stored WifiSnapshot in an IO coroutine and reports the result in
 * ScanSession slot 4, after waiting for the previous ScanSession.job to finish.
 */
package obroto

import netcheck.GatewayProbe
import netcheck.ScanStatus
import netcheck.WifiSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RouterCheckLauncher(private val wifiInfo: WifiSnapshot) {

    suspend fun start(scope: CoroutineScope) {
        ScanSession.job?.join()
        ScanSession.job = scope.launch(Dispatchers.IO) {
            if (!isActive) return@launch

            // Send "scanning" status (slot 4: router check)
            ScanSession.reporter.update(4, ScanStatus.SCANNING, null)
            ScanSession.submit(ScanSession.reporter.stateAt(4))

            val result = GatewayProbe.probe(wifiInfo)
            // Skipped when the job was cancelled during the probe, so a late result never
            // overwrites the slot.
            if (isActive){
                if (result.ok) ScanSession.reporter.update(4, ScanStatus.OK, result)
                else ScanSession.reporter.update(4, ScanStatus.PROBLEM, result)
                ScanSession.submit(ScanSession.reporter.stateAt(4))
            }
        }
    }
}
