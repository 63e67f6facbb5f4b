/*
 * Runs one check on the caller's thread: it reads process importance from the activity's
 * ActivityManager and then decides whether to call AppHelper.startAntivirusService.
 */
package app.antivirus.activity

import android.app.ActivityManager
import android.content.Context
import app.util2.AppHelper
import com.example.antivirus.applock.clean.activities.MainActivity

/**
 * Starts the antivirus service when the app's process runs in the foreground.
 */
class CheckOverlayCoroutine(private val activity: MainActivity) {
    fun check() {
        run {
            val activityManager: ActivityManager = activity
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val procInfos: List<ActivityManager.RunningAppProcessInfo>? =
                activityManager.getRunningAppProcesses()
            // getRunningAppProcesses may return null, and in that case the check does nothing.
            if (procInfos != null) {
                // Stays 0 if no process matches the package name, and 0 never equals
                // IMPORTANCE_FOREGROUND (100), so the service is not started.
                var importance = 0
                // If several processes share the name, the last one in the list decides.
                for (processInfo in procInfos) {
                    if (processInfo.processName == activity.getPackageName()) {
                        importance = processInfo.importance
                    }
                }
                if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    AppHelper.startAntivirusService(activity)
                }
            }
        }
    }
}
