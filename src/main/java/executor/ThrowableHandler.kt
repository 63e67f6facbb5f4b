package executor

/** Handles a throwable that escaped an executor's task. */
fun interface ThrowableHandler {
    fun s(e: Throwable)
}
