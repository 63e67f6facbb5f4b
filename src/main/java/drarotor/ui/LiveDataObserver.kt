package drarotor.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.g1_2

/**
 * The lifecycle library's observer made from a function (as `LiveData.observe(owner) { }` builds
 * it), under the merged class the code names with a kind: every kind hands the value to [onChanged].
 */
class LiveDataObserver(@JvmField val kind: Int, @JvmField val onChanged: (Any?) -> Any?) : Observer<Any?>, g1_2<Any?> {
    override fun onChanged(value: Any?) {
        onChanged.invoke(value)
    }

    /** The merged-LiveData observer's form (MediatorLiveData sources). */
    override fun d(value: Any?) {
        onChanged.invoke(value)
    }
}
