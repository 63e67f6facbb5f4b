package app.listeners

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a failed remote config fetch/activate of owner; the values in use stay as they were. */
class FailureListener(private val owner: Any?, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("FirebaseRemoteConfig", "Remote config update failed", e)
    }
}
