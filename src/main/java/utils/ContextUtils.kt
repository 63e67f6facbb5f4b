package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.content.ContextCompat
import java.io.File

object ContextUtils {
    /** The activity a view's context belongs to, walking up the context wrappers; null if none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun getNoBackupFilesDir(context: Context): File? = ContextCompat.getNoBackupFilesDir(context)
}
