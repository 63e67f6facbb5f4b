/*
 * Observer for LiveData changes. Id 0 restarts the cleaned-app cache scan; any other id replaces
 * cleanJob with a new MediaItemMapper run.
 */
package applock.scanner

import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import app.scan.model.AppListScanningInfo
import app.scan.model.AppListStatus

/** Observer<Object> lambda inner class */
internal class ScanObserver(private val id: Int, private val viewModel: CleanViewModel) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        if (id == 0) {
            viewModel.startCleanedScan()
        } else {
            val state = viewModel.cleanState
            // Only the first run shows SCANNING; later runs keep the previous list until the new
            // one is posted.
            if (state.getValue() == null) state.setValue(AppListScanningInfo(AppListStatus.SCANNING, null))
            viewModel.cleanJob?.cancel()
            val dispatcher = viewModel.scope.launch { MediaItemMapper(viewModel).map(this) }
            viewModel.cleanJob = dispatcher
        }
    }
}
