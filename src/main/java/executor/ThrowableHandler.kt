package executor

/** Handles a throwable that escaped an executor's task. */
fun interface ThrowableHandler : ErrorHandler {
    fun s(e: Throwable)

    override fun handleError(throwable: Throwable) = s(throwable)
}
