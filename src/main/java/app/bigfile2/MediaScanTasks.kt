package app.bigfile2

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** One MediaStore row: path, size (bytes), last change (ms). */
private class MediaRow(val path: String, val size: Long, val date: Long)

/** The rows of [uri] matching [selection], newest first; empty when the query fails. */
private suspend fun queryRows(
    context: Context,
    uri: Uri,
    selection: String? = null,
    args: Array<String>? = null,
): List<MediaRow> = withContext(Dispatchers.IO) {
    val rows = ArrayList<MediaRow>()
    try {
        context.contentResolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED),
            selection, args,
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            val data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val size = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val date = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            while (cursor.moveToNext()) {
                val path = cursor.getString(data) ?: continue
                rows.add(MediaRow(path, cursor.getLong(size), cursor.getLong(date) * 1000))
            }
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
    rows
}

private fun folderName(path: String): String = File(path).parentFile?.name ?: ""

/** The audio files. */
internal class MediaScanTaskOne(private val context: Context, private val host: BigFileSources) :
    suspend (CoroutineScope) -> List<AudioBeanNew>? {
    override suspend fun invoke(scope: CoroutineScope): List<AudioBeanNew>? =
        queryRows(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
            .map { AudioBeanNew(it.path, File(it.path).name, it.size, it.date) }
}

/** The images, one album per folder. */
internal class MediaScanTaskTwo(private val context: Context, private val host: BigFileSources) :
    suspend (CoroutineScope) -> List<AlbumBean?>? {
    override suspend fun invoke(scope: CoroutineScope): List<AlbumBean?>? =
        queryRows(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .groupBy { folderName(it.path) }
            .map { (name, rows) -> AlbumBean(name, rows.map { it.path }) }
}

/** The videos, one entry per folder. */
internal class MediaScanTaskThree(private val context: Context, private val host: BigFileSources) :
    suspend (CoroutineScope) -> List<VideoFileFolder>? {
    override suspend fun invoke(scope: CoroutineScope): List<VideoFileFolder>? =
        queryRows(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .groupBy { folderName(it.path) }
            .map { (name, rows) -> VideoFileFolder(name, rows.map { it.path }) }
}

/** The paths of the plain-text notes. */
internal class MediaScanTaskFour(private val context: Context, private val host: BigFileSources) :
    suspend (CoroutineScope) -> List<String>? {
    override suspend fun invoke(scope: CoroutineScope): List<String>? =
        queryRows(
            context, MediaStore.Files.getContentUri("external"),
            MediaStore.MediaColumns.MIME_TYPE + " = ?", arrayOf("text/plain")
        ).map { it.path }
}

/** The voice recordings (audio that is not music). */
internal class MediaScanTaskFive(private val context: Context, private val host: BigFileSources) :
    suspend (CoroutineScope) -> List<ExternalStorageBean?>? {
    override suspend fun invoke(scope: CoroutineScope): List<ExternalStorageBean?>? =
        queryRows(
            context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.IS_MUSIC + " = ?", arrayOf("0")
        ).map { ExternalStorageBean(it.path, it.size) }
}

/** The files of at least [BIG_FILE_BYTES]. */
internal class MediaScanTaskSix(private val context: Context, private val host: BigFileSources) :
    suspend (CoroutineScope) -> List<BigFileBean?>? {
    override suspend fun invoke(scope: CoroutineScope): List<BigFileBean?>? =
        queryRows(
            context, MediaStore.Files.getContentUri("external"),
            MediaStore.MediaColumns.SIZE + " >= ?", arrayOf(BIG_FILE_BYTES.toString())
        ).map { BigFileBean(it.path, it.size) }

    companion object {
        const val BIG_FILE_BYTES = 10L * 1024 * 1024
    }
}
