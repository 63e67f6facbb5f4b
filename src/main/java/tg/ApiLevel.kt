package tg

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import java.io.File

/** Storage questions that depend on the platform version. */
object ApiLevel {
    /**
     * The removable or other non-primary volume [file] lies on, or null when it is on the primary
     * storage (or the platform cannot tell, before Android 7).
     */
    @JvmStatic
    fun getSecondaryVolume(context: Context, file: File): StorageVolume? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return null
        val storageManager = context.getSystemService(StorageManager::class.java) ?: return null
        val volume = storageManager.getStorageVolume(file) ?: return null
        return if (volume.isPrimary) null else volume
    }
}
