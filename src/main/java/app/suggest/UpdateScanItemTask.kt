/*
 * Applies one scan event to the SuggestViewModel's UI state. It records when scanning began and
 * holds back a finished result if that was under a second ago. It then updates errorState so each
 * check kind has one status group, publishes the event to mediator, and starts a follow-up check
 * launcher after a finished DNS, SSL or router check.
 */
package app.suggest

import app.wifi.ItemGroup as DownloadGroup
import netcheck.ScanEvent
import netcheck.ScanStatus
import com.bumptech.glide.runScopedBlock
import obroto.SslMitmCheckLauncher
import obroto.RouterCheckLauncher
import obroto.ScanSession
import obroto.SubnetScanLauncher
import kotlinx.coroutines.delay

class UpdateScanItemTask(
    private val controller: SuggestViewModel,
    private val item: ScanEvent,
    private val stateRes: Int,
    private val problemRes: Int
) {
    suspend fun run() {
        if (item.status == ScanStatus.SCANNING) {
            // lastUpdated marks when the current check started, for the one-second minimum below.
            controller.lastUpdated = System.currentTimeMillis()
        }
        controller.fetchSuggestions()

        // Keep the scanning state visible for at least a second
        if (item.status == ScanStatus.OK || item.status == ScanStatus.PROBLEM){
            // For example, a result arriving 400 ms after SCANNING waits a full 1,000 ms, not the
            // remaining 600.
            if (System.currentTimeMillis() - controller.lastUpdated < 1_000){
                delay(1_000)
            }
        }
        val group = DownloadGroup(item, stateRes, problemRes)
        // A status id of -1 (waiting) leaves errorState unchanged.
        if (stateRes != -1) {
            val currentList = mutableListOf<DownloadGroup>()
            val currentData = controller.errorState;
            currentData.value?.let { currentList.addAll(it) }

            // There is at most one group per kind: an existing group is replaced in place, and a
            // new kind is prepended so the latest check shows first.
            val existing = currentList.firstOrNull { it.task.kind == item.kind }
            val existingIndex = existing?.let { currentList.indexOf(it) } ?: -1

            if (existingIndex != -1) {
                currentList[existingIndex] = group
            } else {
                currentList.add(0, group)
            }
            currentData.value = currentList
        }

        controller.mediator.value = item

        if (item.status == ScanStatus.OK || item.status == ScanStatus.PROBLEM) {
            val snapshot = controller.suggestions.value
            if (snapshot != null) {
                val ctx = ScanSession.context
                // Kind 4 and any other kind start no launcher here.
                when (item.kind) {
                    0 -> runScopedBlock { SslMitmCheckLauncher(snapshot).start(this) }
                    2 -> runScopedBlock { SubnetScanLauncher(snapshot).start(this) }
                    3 -> runScopedBlock { RouterCheckLauncher(snapshot).start(this) }
                }
            }
        }
    }
}
