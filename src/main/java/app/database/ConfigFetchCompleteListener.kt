package app.database

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Reports the end of owner's remote config fetch and activation (RewardAdHandler); the activated
 * values are read on demand, so nothing else is updated here. A failure is logged by
 * app.listeners.FailureListener.
 */
class ConfigFetchCompleteListener(private val owner: Any?, private val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            Log.d("FirebaseRemoteConfig", "Remote config fetched; activated: " + task.result)
        }
    }
}
