package app.virusscan

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a scan step's progress (0 to 100) to [viewModel]. Kind 1, the reading of the installed
 * packages before the scan, shows on the scan's progress; the other kinds are not used.
 */
class ScanningCollector(private val viewModel: ScanViewModel, private val kind: Int) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (kind == 1) {
            viewModel.progress.value = value
        }
    }
}
