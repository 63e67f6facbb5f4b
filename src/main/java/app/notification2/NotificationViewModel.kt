/*
 * Holds the live inputs for the app-lock selection list: a Room LiveData over
 * app_lock_notification_table that reruns its query when the table changes, and the repository's
 * package list. A MediatorLiveData restarts ComputeSelectionSuspend whenever either source emits,
 * cancelling the previous job first.
 */
package app.notification2

import androidx.lifecycle.MediatorLiveData
import app.lock.AppInfoRepository
import com.example.antivirus.applock.clean.database.DatabaseHelper
import dao.QueryCallable
import f2.h0_2
import kotlinx.coroutines.Job as x1_2
import model.AppLockItem

class NotificationViewModel {
    /**
     * Shared by both sources, so a change to either one cancels a run started by the other.
     */
    var job: x1_2? = null

    val lockedAppsLiveData = run {
        val dao = DatabaseHelper.instance!!.appDraroTorDao()
        val query = h0_2.c(0, "SELECT * FROM app_lock_notification_table")
        dao.database.invalidationTracker.createLiveData(
            arrayOf("app_lock_notification_table"),
            false,
            QueryCallable(dao, query, 0)
        )
    }

    val packagesLiveData = AppInfoRepository.getAppsLiveData()

    /**
     * Its sources are observed only while mergedResult itself has an active observer.
     */
    val mergedResult = MediatorLiveData<List<AppLockItem>>()

    val scope = com.bumptech.glide.createMainScope()

    init {
        // recompute the list whenever the installed apps or the locked apps change
        mergedResult.addSource(packagesLiveData) { _ ->
            job?.cancel()
            job = f3.f_2.v0(scope) {
                ComputeSelectionSuspend(this@NotificationViewModel).execute()
            }
        }
        mergedResult.addSource(lockedAppsLiveData) { _ ->
            job?.cancel()
            job = f3.f_2.v0(scope) {
                ComputeSelectionSuspend(this@NotificationViewModel).execute()
            }
        }
    }

}
