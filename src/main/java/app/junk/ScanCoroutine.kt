/*
 * Deletes the checked junk entries and reports percent progress through selectedCountLive. Regular
 * files are deleted in one batch through the cleaner and ProcessListCoroutine. Hidden-cache apps
 * are then cleared one at a time, with a main-thread GridConfig call and a fresh ten-second
 * settings-flag timer before each one. Progress is held at 99 until the end, so 100 and
 * refreshEvent are posted only after a full, uncancelled run.
 */
package app.junk

import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.zenbebex.CacheType
import app.junk.JunkItem2
import app.util3.BindingAdapters
import com.bumptech.glide.isScopeActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.ScanCoroutine(items: List<JunkCategory>, viewModel: JunkCleanViewModel, processor: BaseActivity) {
    val cleaner = viewModel.cleaner
    val files = BindingAdapters.filterChecked(items)

    // With nothing checked, no deletion runs and no progress or refresh is posted.
    if (files.size != 0) {
        val hiddenCacheApps = files.filter { it.type == CacheType.HIDDEN_CACHE_APP }
        val regularFiles = files.filter { it.type != CacheType.HIDDEN_CACHE_APP }
        // Entries with a null file are skipped here but still count in regularFiles.size when
        // progress is computed.
        val updatedBatch = regularFiles
            .filter { it.file.file != null }
            .map { it.file.file!! }

        var batchProgress=0
        if (updatedBatch.isNotEmpty()) {
            cleaner.runScans(updatedBatch) { ProcessListCoroutine(processor, it) }
           // This is the share of regular entries among all checked ones, for example 3 of 4 gives
           // 75. It stays 0 when no regular file was deleted.
           batchProgress = regularFiles.size * 100 / files.size
            if (batchProgress == 100) {
                viewModel.selectedCountLive.postValue(99)
            } else {
                viewModel.selectedCountLive.postValue(batchProgress)
            }
        }
        var hiddenProgress: Int
        var index = 0
        for (appItem in hiddenCacheApps) {
            if (!isScopeActive(this)) {
                break
            }
            val appEntity = appItem.file.appEntity ?: continue
            withContext(Dispatchers.Main){
                GridConfig(processor,viewModel)
            }
            // Cancelling the previous job keeps a single ten-second timer running before the pref
            // is cleared.
            viewModel.resumeJob?.cancel()
            viewModel.resumeJob = viewModel.viewModelScope.launch {
                 CloseSettingFlagCoroutine(10000)
            }
            viewModel.appManager.clearPackageCache(appEntity)
            delay(100)
            index++
            hiddenProgress = index * 100 / files.size + batchProgress
            if (hiddenProgress == 100) {
                viewModel.selectedCountLive.postValue(99)
            } else {
                viewModel.selectedCountLive.postValue(hiddenProgress)
            }
        }
        // A cancelled scope returns here without posting 100 or refreshEvent.
        if (isScopeActive(this)) {
            viewModel.selectedCountLive.postValue(99)
            delay(1000)
        } else {
            return
        }
        viewModel.selectedCountLive.postValue(100)
        viewModel.refreshEvent.postValue(true)
    }
}
