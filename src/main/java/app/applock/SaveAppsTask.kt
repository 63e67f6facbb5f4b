package app.applock

import app.transform.SuspendTransforms

class SaveAppsTask(
    owner: AppListViewModel,
    private val apps: MutableList<AppStatus>
) {

    suspend operator fun invoke() {
           // All given statuses are written in one saveAll call.
           SuspendTransforms.saveAll(apps)
    }
}
