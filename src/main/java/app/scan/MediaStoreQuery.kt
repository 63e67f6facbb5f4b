/*
 * Reads every external image row from MediaStore, newest first, and turns each file that exists,
 * is non-empty, is not hidden and lies outside Android/data into a BigFileInfo. It then hands the
 * whole list to clusterSimilar, unless the coroutine was cancelled in the meantime. The cursor is
 * closed by use before clustering starts.
 */
package app.scan

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.files.BigFileInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.queryImages(
    context: Context
) {

    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val resultList = ArrayList<BigFileInfo>()

    val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.SIZE
    )

    // A null selection returns all rows; a null cursor skips straight to the cancellation check
    // with an empty list.
    context.contentResolver.query(
        uri,
        projection,
        null, null,
        "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
    )?.use { cursor ->

        val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val dateCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
        val pathCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)

        var found = cursor.moveToFirst()
        while (found && !cursor.isAfterLast) {

            val path = cursor.getString(pathCol)
            val file = File(path)

            val name = file.name
            // MediaStore stores DATE_MODIFIED in seconds, so multiplying by 1000 gives
            // milliseconds, e.g. 5 becomes 5000.
            val date = cursor.getLong(dateCol) * 1000
            val id = cursor.getLong(idCol)
            val size = cursor.getLong(sizeCol)
            val contentUri = Uri.withAppendedPath(uri, "$id")

            // Skip missing, empty, app-private and hidden files
            if (file.exists() && size > 0) {
                var skip = path.contains("Android/data/")
                // A path segment that starts with a dot, such as /sdcard/.thumbs/a.jpg, marks a
                // hidden folder or file.
                if (!skip) skip = path.contains("${File.separator}.")

                if (!skip) {
                    resultList.add(
                        BigFileInfo(0, size, date, name, path, contentUri.toString())
                    )
                }
            }
            found = cursor.moveToNext()
        }
    }

    // coroutineScope gives clusterSimilar a child scope whose isActive checks follow this
    // coroutine's cancellation.
    if (isActive) {
        coroutineScope {
            clusterSimilar(resultList)
        }
    }
}
