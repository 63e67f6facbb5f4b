/*
 * Observes a LiveData whose meaning depends on type. Types 0 and 1 cast the value and reload the
 * scan result. Any other type reacts to permission changes while the 0x100 flag is set. It clears
 * the flag and starts a scan once both permissions are granted. If only one is granted, it sets
 * the flag again and fires an event for the missing one. A value of the wrong type, or null, fails
 * its cast.
 */
package app.junk

import androidx.lifecycle.Observer
import app.host.AppPermissionHolder
import app.host.PermissionManager
import app.zenbebex.JunkFileScanInfo
import app.scan.model.CacheMemoryScanningInfo

class ScanEventObserver(private val viewModel: JunkCleanViewModel, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val info = value as JunkFileScanInfo
                viewModel.loadScanResult()
            }
            1 -> {
                val info = value as CacheMemoryScanningInfo
                viewModel.loadScanResult()
            }
            else -> {
                val manager = value as PermissionManager
                // The branches cannot both fire an event. If this block starts the scan,
                // statusFlags is 0 and the next block is skipped. If it re-sets the flag, storage
                // is not granted, so the next block's condition fails.
                if (AppPermissionHolder.isQueryAppInfoGranted() && (viewModel.statusFlags and 0x100) != 0) {
                    viewModel.statusFlags = 0
                    if (AppPermissionHolder.isStorageGranted()) {
                        viewModel.startScanIfGranted()
                    } else {
                        viewModel.statusFlags = 0x100
                        viewModel.settingsEvent.value = true
                    }
                }
                if (AppPermissionHolder.isStorageGranted() && (viewModel.statusFlags and 0x100) != 0) {
                    viewModel.statusFlags = 0
                    if (AppPermissionHolder.isQueryAppInfoGranted()) {
                        viewModel.startScanIfGranted()
                    } else {
                        viewModel.statusFlags = 0x100
                        viewModel.notGrantedEvent.value = true
                    }
                }
            }
        }
    }
}
