package app.base

/**
 * Runs block in the caller's coroutine and returns its result unchanged.
 */
suspend fun <T> resultBlockCoroutine(block: suspend () -> T): T {
    return block()

}
