/*
 * Runs the suspend block in the caller's coroutine and returns once it finishes.
 */
package app.base

suspend fun unitBlockCoroutine(block: suspend () -> Unit) {
    block()
}
