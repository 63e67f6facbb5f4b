/*
 * After a 50 ms delay, calls combineFunction with source's value first and the captured value
 * second, then passes the output to result.
 */
package app.features

import androidx.lifecycle.e1_2
import androidx.lifecycle.z0_2
import kotlinx.coroutines.delay

class DelayedCombineSourceCoroutine(
    private val source: z0_2<*>,
    private val result: e1_2,
    private val value: Any?,
    private val combineFunction: suspend (Any?, Any?) -> Any?,
) {
    suspend fun run() {
        delay(50L)
        result.k(combineFunction(source.d(), value))
    }
}
