/*
 * Checks whether storage access is available for the running Android version. Only when it is, the
 * method starts six scan tasks as async jobs in the caller's scope, each built with the same
 * context and host. After the combined await over all six returns, it calls the host's
 * onStorageReady and then refresh, in that order. Without access it returns silently, with no
 * request and no callback.
 */
package app.bigfile2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.bumptech.glide.awaitAll
import com.bumptech.glide.listOfElements
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * 主流程：已有存储权限时，并发扫描 6 种媒体，全部完成后通知并刷新
 */
internal class StorageSetupAction(
    private val context: Context,
    private val host: BigFileSources
) {
    suspend fun execute(coroutineScope: CoroutineScope) {
        // Below Android 11 (R), access means both legacy read and write permissions are granted;
        // all() stops at the first denied one.
        val allPermissionsGranted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            // From Android 11 on, only all-files access counts, and the legacy permissions are not
            // checked.
            Environment.isExternalStorageManager()
        }

        if (allPermissionsGranted) {
            // Each async starts at once in default mode, so the six tasks run concurrently. Their
            // typed results are never read here.
            val audioDeferred: Deferred<List<AudioBeanNew>?> = coroutineScope.async(block = MediaScanTaskOne(context, host))
            val imageDeferred: Deferred<List<AlbumBean?>?> = coroutineScope.async(block = MediaScanTaskTwo(context, host))
            val videoDeferred: Deferred<List<VideoFileFolder>?> = coroutineScope.async(block = MediaScanTaskThree(context, host))
            val memoDeferred: Deferred<List<String>?> = coroutineScope.async(block = MediaScanTaskFour(context, host))
            val recordDeferred: Deferred<List<ExternalStorageBean?>?> = coroutineScope.async(block = MediaScanTaskFive(context, host))
            val largeFileDeferred: Deferred<List<BigFileBean?>?> = coroutineScope.async(block = MediaScanTaskSix(context, host))

            // 等待全部扫描任务完成
            awaitAll(
                listOfElements(
                    audioDeferred,
                    imageDeferred,
                    videoDeferred,
                    memoDeferred,
                    recordDeferred,
                    largeFileDeferred
                )
            )
            // This line is reached only after the await call returns. If that call throws, neither
            // host callback runs.
            host.onStorageReady()
            host.refresh()
        }
    }
}
