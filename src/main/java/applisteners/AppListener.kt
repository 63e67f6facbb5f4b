package applisteners

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide channel of full-screen ad results (e.g. an interstitial dismissed, and why); a screen
 * registers with [setAdListener] to act once the ad it showed is closed.
 */
class AppListener private constructor() {
    private class Sent(val number: Int, val response: Any)

    private val responses = MutableLiveData<Sent>()
    private var sentCount = 0

    /** [observer] gets the results sent after this call, while [owner] is started. */
    fun setAdListener(owner: LifecycleOwner, observer: Observer<Any?>) {
        val since = sentCount
        responses.observe(owner) { if (it.number > since) observer.onChanged(it.response) }
    }

    /** Main thread only. */
    fun send(response: Any) {
        responses.value = Sent(++sentCount, response)
    }

    companion object {
        @JvmStatic
        val instance by lazy { AppListener() }
    }
}
