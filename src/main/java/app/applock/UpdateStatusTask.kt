package app.applock

import app.boost.AddIgnoreBoostModel

/** Publishes the merged statuses on the main thread and ends the loading state. */
class UpdateStatusTask(private val owner: AppListViewModel, private val statuses: List<AddIgnoreBoostModel>) {
    operator fun invoke() {
        owner.appsLive.value = statuses
        owner.loading.value = false
    }
}
