package app.applock.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map

suspend fun AppLockListViewModel.observeApps(scope: LiveDataScope<Boolean>) {
    // Emits true while at least one item is checked, following every change to items.
    scope.emitSource(items.map { list -> list.any { it.checked } })
}
