package app.scanner

/**
 * Adapts a ServiceCallFunction so it can run wherever a Runnable is expected.
 */
class FunctionRunnable(private val function: ServiceCallFunction, private val mode: Int) : Runnable {

    // Every mode runs the same function
    override fun run() {
        when (mode) {
            0 -> function.invoke()
            else -> function.invoke()
        }
    }
}
