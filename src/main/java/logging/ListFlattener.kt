package logging

import android.util.Log

object ListFlattener {
    @JvmStatic
    fun log(message: String) {
        Log.d("BelriLio", message)
    }
}
