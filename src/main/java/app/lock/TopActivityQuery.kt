/*
 * Returns the package and class name of the top activity in the most recent running task.
 */
package app.lock

import android.app.ActivityManager
import android.content.Context
import app.scheduling.TopAppMonitor
import app.usage.TopAppInfo

class TopActivityQuery(private val owner: TopAppMonitor) {
    suspend fun run() : TopAppInfo {

        val topAppInfo = TopAppInfo();
        var runningTasks: List<ActivityManager.RunningTaskInfo>?
        try {
            // Only one task is requested, since only the top one is read.
            runningTasks = (owner.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningTasks(
                1
            )
            // Empty names are returned when there are no tasks, the top activity is null or the
            // call throws.
            if (runningTasks != null && runningTasks.size > 0) {
                val cn = runningTasks[0]?.topActivity

                topAppInfo.pkgName = cn?.packageName ?: ""
                topAppInfo.className = cn?.className ?: ""

            }

        } catch (ex: Exception) {

        }
        return topAppInfo
    }
}
