/*
 * Fills the screen's clipboardItem by running a ClipboardItemRemover block on the view model's io
 * dispatcher, with the block built from the view model and the screen's clipboardId, then binds it
 * to the views.
 */
package app.screens

import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardDetailScreen
import app.base.ResultBlockCoroutine
import app.util2.AppHelper
import clipboard.monitor.ClipboardItemRemover
import kotlinx.coroutines.CoroutineScope

class ClipboardDetailLoader(
    private val screen: ClipboardDetailScreen
) {
    suspend fun CoroutineScope.load() {
        val vm = screen.viewModel
        val clipboardId = screen.viewModelLazy.value.clipboardId

        // The call suspends until the io work returns, so bindItem runs only after clipboardItem
        // has been assigned.
        screen.clipboardItem = AppHelper.runOnContext(
            vm.dispatchers.io,
            ResultBlockCoroutine(
                ClipboardItemRemover(
                    vm,
                    clipboardId,
                    null
                ),
                null
            )
        )
        screen.bindItem()
    }
}
