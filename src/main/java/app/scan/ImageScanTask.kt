/*
 * Publishes a READ_DB state at 0 percent that carries the last result, then queries and clusters
 * device images on the Default dispatcher, off the caller's thread.
 */
package app.scan

import android.content.Context
import app.scan.model.AppListStatus
import app.scan.model.ScanningInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runImageScan(context: Context) {
    CpuCoolerListener.scanState.k(
        ScanningInfo(
            scanningState = AppListStatus.READ_DB,
            percent = 0,
            priveLioMap = CpuCoolerListener.lastResult
        )
    )
    withContext(Dispatchers.Default) {
        queryImages(context)
    }
}
