package ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** LiveData transformations under the name the screens call. */
object Extensions {
    /** A LiveData of [transform] of each value of [source]. */
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
