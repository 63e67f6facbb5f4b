package app.bigfile2

import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.files.FileList
import app.files.FileScanner
import app.files.MediaQueryScan
import app.storage.StorageStats
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The big-file lists of the storage scan, one stream per [BigFileType], and deletion of chosen
 * files from them.
 */
class BigFileSources {
    val scanner = FileScanner()

    /** How the shared storage splits into big files, other used space and free space; set after each scan. */
    val scanResults = MutableLiveData<StorageStats>()

    fun files(type: BigFileType): LiveData<FileList> = when (type) {
        BigFileType.PHOTO -> scanner.imageResults
        BigFileType.VIDEO -> scanner.videoResults
        BigFileType.AUDIO -> scanner.audioResults
        BigFileType.DOCUMENT -> scanner.documentResults
        BigFileType.APK -> scanner.apkResults
        BigFileType.OTHER -> scanner.otherResults
    }

    /** Queries MediaStore for every category; returns when all lists are published. */
    suspend fun scan(context: Context) {
        scanner.context = context.applicationContext
        withContext(Dispatchers.IO) { MediaQueryScan(scanner).scan() }
        // On the main thread after the lists the scan posted, so their totals are in place.
        withContext(Dispatchers.Main) { publishStorageStats() }
    }

    /** Set once the media collections have been read with storage access. */
    val storageReady = MutableLiveData<Boolean>()

    fun onStorageReady() {
        storageReady.postValue(true)
    }

    /** Works out the storage split again (on the main thread). */
    fun refresh() {
        android.os.Handler(android.os.Looper.getMainLooper()).post { publishStorageStats() }
    }

    private fun publishStorageStats() {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val total = stat.totalBytes
        val free = stat.availableBytes
        val big = BigFileType.values().sumOf { files(it).value?.totalSize?.coerceAtLeast(0L) ?: 0L }
        scanResults.value = StorageStats(total, big, (total - free - big).coerceAtLeast(0L), free)
    }

    /**
     * Deletes [items] through [delete] (which gets their paths). On success the list of [type]
     * is republished without them. Returns what [delete] reported.
     */
    suspend fun deleteSelected(
        application: Application,
        type: BigFileType,
        items: List<BigfileMediaItem>,
        delete: suspend (List<String>) -> Boolean
    ): Boolean {
        val paths = items.map { it.mediaFile.path }
        if (!delete(paths)) return false
        val stream = files(type) as androidx.lifecycle.f1_2<FileList>
        val current = stream.value ?: return true
        val left = current.files.filter { it.path !in paths || File(it.path).exists() }.toMutableList()
        stream.i(FileList(left, left.sumOf { it.size }))
        return true
    }
}
