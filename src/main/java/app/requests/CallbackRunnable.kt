package app.requests

import android.os.Handler
import app.callbacks.ResultCallback
import loading.LoadCallback

/**
 * A Runnable delivering to a callback, its job chosen by kind. Kind 0 hands [value] to a
 * ResultCallback. Kind 11 (AppComponents.enqueueRequest, run on its executor) loads the app wall's
 * items of the url in [value]; there is no ad server here, so the answer, posted through the
 * handler, is that the url has no items.
 */
class CallbackRunnable private constructor(
    @JvmField val value: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Runnable {
    constructor(url: String?, callback: LoadCallback?, handler: Handler?, kind: Int) :
        this(url as Any?, callback as Any?, handler as Any?, kind)

    constructor(owner: Any?, callback: ResultCallback?, value: Any?, kind: Int) :
        this(value, callback as Any?, owner, kind)

    override fun run() {
        when (kind) {
            11 -> {
                val loadCallback = callback as LoadCallback? ?: return
                val answer = Runnable { loadCallback.onLoadError("No app wall items for $value") }
                val handler = extra as Handler?
                if (handler != null) handler.post(answer) else answer.run()
            }
            else -> (callback as ResultCallback?)?.onResult(value)
        }
    }
}
