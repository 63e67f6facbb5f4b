package common

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Reporting for the app's secondary processes: Firebase starts itself only in the main process,
 * so each other process initialises it here before reporting.
 */
object Reporter {
    @JvmStatic
    fun setupProcess(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }
}
