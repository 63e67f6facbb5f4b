package app.dispatch

import app.callbacks.ResultCallback

/** A Runnable reporting a failed request's status code to its callback (kind 3). */
class StatusRunnable(
    @JvmField val owner: Any?,
    @JvmField val callback: ResultCallback?,
    @JvmField val status: Int,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        callback?.onError(status)
    }
}
