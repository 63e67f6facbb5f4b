/*
 * Reacts to scan updates according to type: 0 takes cache-memory info, 1 takes an app list, and
 * any other type takes junk-file info. While a scan is running, it launches a reload or restart
 * coroutine in viewModelScope. When a scan finishes, it either shows 99 and hands the info to a
 * delayed update, or pushes the info straight to a mediator, depending on cleanEnabledData.
 */
package app.junk

import androidx.lifecycle.viewModelScope
import state.JunkScanState
import app.zenbebex.JunkFileScanInfo
import app.scan.model.AppListStatus
import app.scan.model.CacheMemoryScanningInfo
import app.util3.BindingAdapters
import kotlinx.coroutines.launch

class ScanStateObserver(private val viewModel: JunkCleanViewModel, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val scanningInfo = it as CacheMemoryScanningInfo
                if (scanningInfo.scanningState == AppListStatus.SCANNING) {
                    viewModel.viewModelScope.launch { ReloadCoroutine(viewModel) }
                } else {
                    // Only an explicit false takes the delayed path, so a null value goes to the
                    // mediator like true does.
                    if (viewModel.cleanEnabledData.value == false) {
                        viewModel.scanProgressLive.value = 99
                        viewModel.viewModelScope.launch { DelayedStateUpdate(viewModel, scanningInfo) }
                    } else {
                        viewModel.scanMediator.value = scanningInfo
                    }
                }
            }
            1 -> {
                val list = it as List<*>
                // Reloading happens only when cleanEnabledEvent is true; false or null skips it.
                if (viewModel.cleanEnabledEvent.value == true) {
                    viewModel.loadScanResult()
                }
            }
            else -> {
                val info = it as JunkFileScanInfo
                if (info.scanningState == JunkScanState.SCANNING) {
                    viewModel.viewModelScope.launch { JobRestarter(viewModel) }
                } else {
                    viewModel.autoScanJob?.cancel()
                    viewModel.totalSizeLive.value = info.sizes.sum()
                    val sizeLive = viewModel.totalSizeLive
                    val checkBoxLive = viewModel.checkedStateLive
                    val total = sizeLive.value ?: 0L
                    // The threshold is 200 MiB (200 × 1024 × 1024 bytes), so a total of 209715200
                    // or more pre-checks the box.
                    val threshold = total >= 209715200L
                    // LiveData notifies observers on every set, so the value is written only when
                    // it changes.
                    if (checkBoxLive.value != threshold) checkBoxLive.value = threshold
                    if (viewModel.cleanEnabledData.value == false) {
                        viewModel.progressLive.value = 99
                        viewModel.viewModelScope.launch { ProgressDelayTask(viewModel, info) }
                    } else {
                        viewModel.cacheMediator.value = info
                    }
                }
            }
        }
    }
}
