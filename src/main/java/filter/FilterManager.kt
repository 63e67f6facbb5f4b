package filter

import android.content.Context

/** Holds the application context for the notification filter, set once by MyApplication. */
object FilterManager {
    lateinit var appContext: Context
        private set

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext
    }
}
