package logging

import android.util.Log

/** Debug log of the in-app message display. */
object Logging {
    private const val TAG = "FIAM.Display"

    @JvmStatic
    fun logd(message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message)
    }
}
