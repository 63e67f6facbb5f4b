/*
 * After a 50 ms delay, calls combineFunction with the captured value first and source's value
 * second, then passes the output to result.
 */
package app.features

import androidx.lifecycle.e1_2
import androidx.lifecycle.z0_2
import kotlinx.coroutines.delay

class DelayedCombineCoroutine(
    private val source: z0_2<*>,
    private val result: e1_2,
    private val value: Any?,
    private val combineFunction: suspend (Any?, Any?) -> Any?,
) {
    suspend fun run() {
        delay(50L)
        result.k(combineFunction(value, source.d()))
    }
}
