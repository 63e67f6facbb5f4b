package app.ads

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the action that waits for an ad, once: whichever of the ad or its timeout comes first runs
 * it, the other finds it done.
 */
class LoadCompletion(
    private val kind: Int,
    private val finished: AtomicBoolean,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (finished.compareAndSet(false, true)) {
            action()
        }
    }
}
