/*
 * Debounces mapping of a single value. Each call cancels the job stored in owner and launches one
 * that waits 50 ms before mapping value into result.
 */
package app.features

import androidx.lifecycle.e1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultMapAction(
    private val owner: JobHolder,
    private val scope: CoroutineScope,
    private val result: e1_2,
    private val mapFunction: suspend (Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A call within 50 ms of the previous one drops the earlier value.
        owner.job?.cancel()
        owner.job = scope.launch {
            delay(50L)
            result.k(mapFunction(value))
        }
    }
}
