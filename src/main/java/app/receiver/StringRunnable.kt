package app.receiver

import tracking.AdTracker

/**
 * A Runnable carrying one string, its job chosen by kind. Kind 26 (AppComponents.submitTask, run
 * on its executor) reports an in-house ad's tracking URL through AdTracker; other kinds do nothing.
 */
class StringRunnable(@JvmField val value: String?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 26) {
            value?.let { AdTracker.instance?.submitTask(it) }
        }
    }
}
