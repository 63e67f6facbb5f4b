package app.ads

/**
 * The timeout of an ad wait: it hands on to the waiting action.
 */
class TimeoutRunnable(
    private val kind: Int,
    private val completion: () -> Unit,
) : Runnable {
    override fun run() {
        completion()
    }
}
