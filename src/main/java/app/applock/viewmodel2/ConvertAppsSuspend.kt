/*
 * Wraps each lock record in a list item. Unless the scope was cancelled, it then publishes the
 * list on the main thread and clears the busy status.
 */
package app.applock.viewmodel2

import app.applock.items.AppLockRecordItem
import applock.LockRecordEntity as AppLockRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CleanViewModel.convertApps(
    scope: CoroutineScope,
    apps: List<AppLockRecord>?
) {
    val list = mutableListOf<AppLockRecordItem>()
    // A null list throws a NullPointerException here.
    val records = apps!!
    var i = 0
    while (i < records.size) {
        list.add(AppLockRecordItem(records[i]))
        i++
    }
    // A cancelled scope, such as a cleared view model, publishes nothing.
    if (scope.isActive) {
        withContext(Dispatchers.Main) {
            mutableStatus.value = false
            mutableDetails.value = list
        }
    }
}
