package app.files

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder

/**
 * The device's media index as the app queries it (MediaStore, authority "media"), which Robolectric
 * lacks: every file on the shared storage, images, video and audio by their extensions, on its primary volume.
 */
class MediaIndex : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val kind = uri.pathSegments.getOrNull(1)
        val files = Environment.getExternalStorageDirectory().walk().filter { it.isFile }.filter {
            when (kind) {
                "images" -> it.extension in listOf("jpg", "png")
                "video" -> it.extension == "mp4"
                "audio" -> it.extension == "mp3"
                else -> true
            }
        }
        val columns = projection ?: arrayOf("_id", "_data", "_size", "date_modified")
        return MatrixCursor(columns).apply {
            files.forEachIndexed { id, f ->
                addRow(columns.map {
                    when (it) {
                        "_id" -> id + 1L
                        "_data" -> f.path
                        "_size" -> f.length()
                        "date_modified" -> f.lastModified() / 1000
                        "_display_name" -> f.name
                        else -> null
                    }
                })
            }
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install() {
            Robolectric.setupContentProvider(MediaIndex::class.java, "media")
            // The shared storage, mounted, as the primary volume the media index serves.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            val volume = StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Shared", Process.myUserHandle(), "mounted")
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager::class.java)).addStorageVolume(volume.setIsPrimary(true).build())
        }
    }
}
