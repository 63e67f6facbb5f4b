/*
 * Reports the first running process from ActivityManager as the top app, but only when its
 * importance is IMPORTANCE_FOREGROUND; otherwise, or if the query throws, the TopAppInfo comes
 * back as constructed.
 */
package app.lock

import android.app.ActivityManager
import app.scheduling.TopAppMonitor as TopAppObserver
import app.usage.TopAppInfo

/** Queries the top-most foreground process via ActivityManager */
private fun ForegroundProcessQuery(contextHolder: TopAppObserver): TopAppInfo {
    val context = contextHolder.context
    val result = TopAppInfo()

    try {
        val mActivityManager = context.getSystemService("activity") as ActivityManager
        val processList = mActivityManager.runningAppProcesses

        if (processList != null && processList.size >= 0) {
            val info = processList[0]
            if (info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // The process name serves as the package name.
                result.pkgName = info.processName
                result.className = info.importanceReasonComponent.className
            }
        }
    } catch (e: Exception) {
        // A failed query leaves the result as it is
    }

    return result
}
