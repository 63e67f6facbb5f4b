/*
 * Passes the shared ScanSession.scanHost job to joinSuspend when one exists, and does nothing when
 * no scan job is set.
 */
package app.suggest

import com.bumptech.glide.joinSuspend
import obroto.ScanSession

class CollectScanFlowTask(
    private val controller: SuggestViewModel
) {
    suspend fun run() {
       val events = controller.eventBus;
        val hostJob = ScanSession.scanHost
        if (hostJob != null) {
            joinSuspend(hostJob)
        }
    }
}
