package app.applock

import app.boost.IgnoreBoostModel

/** Publishes the converted ignore list on the main thread and ends the loading state. */
class ItemsFlow(private val owner: AppLockViewModel, private val items: List<IgnoreBoostModel>) {
    operator fun invoke() {
        owner.lockedLive.value = items
        owner.statusLive.value = false
    }
}
