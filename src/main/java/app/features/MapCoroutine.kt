/*
 * Applies mapFunction to the captured value with no delay and passes the output to result.
 */
package app.features

import androidx.lifecycle.e1_2

class MapCoroutine(
    private val result: e1_2,
    private val mapFunction: suspend (Any?) -> Any?,
    private val value: Any?,
) {
    suspend fun run() {
        result.k(mapFunction(value))
    }
}
