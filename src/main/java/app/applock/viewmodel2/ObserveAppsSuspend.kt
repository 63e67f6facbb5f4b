/*
 * Emits the items live data mapped to whether any item is checked; ObserveAppsSuspend wraps this
 * as a live-data builder block.
 */
package app.applock.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map

suspend fun SelectionViewModel.observeApps(scope: LiveDataScope<Boolean>) {
    // An empty list maps to false.
    scope.emitSource(items.map { list -> list.any { it.checked } })
}

/** The live-data block of SelectionViewModel.itemsFlow. */
class ObserveAppsSuspend(private val viewModel: SelectionViewModel) : suspend (LiveDataScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean>) = viewModel.observeApps(scope)
}
