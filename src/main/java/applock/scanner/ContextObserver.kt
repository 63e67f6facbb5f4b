/*
 * LiveData observer that restarts the APK file scan through CleanViewModel.startScan on every
 * change, whatever its id or the emitted value.
 */
package applock.scanner

import android.content.Context
import androidx.lifecycle.Observer

/** Observer<Object> lambda inner class */
internal class ContextObserver(private val id: Int, private val viewModel: CleanViewModel, private val context: Context) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        if (id == 0) {
            viewModel.startScan(context)
        } else {
            viewModel.startScan(context)
        }
    }
}
