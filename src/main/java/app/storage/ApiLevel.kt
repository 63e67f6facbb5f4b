package app.storage

import android.content.Context
import android.provider.MediaStore
import java.io.File

/** File operations that differ between Android versions. */
object ApiLevel {
    /**
     * Deletes the file at [path] (before Android 11, where direct deletion with the storage
     * permission is allowed) and removes its MediaStore row so galleries stop showing it.
     */
    @JvmStatic
    fun deleteFile(context: Context, path: String): Boolean {
        val file = File(path)
        val deleted = if (file.isDirectory) file.deleteRecursively() else file.delete()
        context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.FileColumns.DATA + " = ?",
            arrayOf(path)
        )
        return deleted
    }

    /** Whether the file at [path] is still there; a deleted photo leaves its similar-photo group. */
    @JvmStatic
    fun shouldKeep(path: String): Boolean = File(path).exists()

    /**
     * The root of the removable (secondary) storage volume that holds [file], or null when the
     * file is on the primary storage.
     */
    @JvmStatic
    fun isSecondaryFile(context: Context, file: File): File? =
        context.getExternalFilesDirs(null).drop(1).filterNotNull()
            .map { File(it.absolutePath.substringBefore("/Android/")) }
            .firstOrNull { file.absolutePath.startsWith(it.absolutePath + "/") }
}
