/*
 * Works as a value callback that keeps only the newest mapping running. Each new value cancels the
 * job stored in owner and launches a fresh coroutine in scope. Kind 0 runs
 * DelayedCombineCoroutine, and any other kind runs DelayedCombineSourceCoroutine.
 */
package app.features

import androidx.lifecycle.e1_2
import androidx.lifecycle.z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LiveDataMapper(
    private val owner: JobHolder,
    private val scope: CoroutineScope,
    private val result: e1_2,
    private val mapFunction: suspend (Any?, Any?) -> Any?,
    private val source: z0_2<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(oValue: Any?) {
        when (kind) {
            0 -> {
                owner.job?.cancel()
                owner.job = scope.launch { DelayedCombineCoroutine(source, result, oValue, mapFunction).run() }
            }

            else -> {
                owner.job?.cancel()
                owner.job = scope.launch { DelayedCombineSourceCoroutine(source, result, oValue, mapFunction).run() }
            }
        }
    }
}
