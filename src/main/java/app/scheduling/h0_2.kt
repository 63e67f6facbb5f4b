package app.scheduling

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

/** WorkManagerImpl under its R8 name: [v] the instance for a context, [t] enqueues unique work, replacing any under that name. */
class h0_2(@JvmField val workManager: WorkManager) {
    fun t(uniqueWorkName: String, request: WorkRequest) {
        when (request) {
            is PeriodicWorkRequest -> workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.UPDATE, request)
            else -> workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request as OneTimeWorkRequest)
        }
    }

    companion object {
        @JvmStatic
        fun v(context: Context) = h0_2(WorkManager.getInstance(context))
    }
}
