package app.zenbebex

import kotlinx.coroutines.CoroutineScope
import state.JunkScanState

/** After a clean: drops the items whose files are gone from a finished scan and publishes the rest. */
class MainThreadUpdate(private val scanner: JunkScanner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = scanner.scanState.d() as JunkFileScanInfo?
        val map = info?.junkFileMap
        if (info?.scanningState != JunkScanState.DONE || map == null) return
        for (entry in scanner.categories.entries) {
            entry.setValue(entry.value.filter { it.file.exists() })
        }
        scanner.scanState.k(JunkFileScanInfo(JunkScanState.DONE, map.mapValues { (_, items) -> items.filter { it.file.exists() } }))
    }
}
