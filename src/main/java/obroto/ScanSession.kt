package obroto

import android.content.Context

/** The Wi-Fi security check's session: set up once per process by MyApplication. */
object ScanSession {
    /** Guards the one-time receiver registration and Wi-Fi setup. */
    var initialized = false

    lateinit var appContext: Context
}
