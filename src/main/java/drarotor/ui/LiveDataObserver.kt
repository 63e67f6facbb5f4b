package drarotor.ui

import androidx.lifecycle.Observer

/**
 * The lifecycle library's observer made from a function (as `LiveData.observe(owner) { }` builds
 * it), under the merged class the code names with a kind: every kind hands the value to [onChanged].
 */
class LiveDataObserver(@JvmField val kind: Int, @JvmField val onChanged: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        onChanged.invoke(value)
    }
}
