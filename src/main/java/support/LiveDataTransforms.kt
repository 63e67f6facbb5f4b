package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.e1_2
import androidx.lifecycle.z0_2

/** LiveData mapping for the sale cards, on the lifecycle facades the cards hold. */
object LiveDataTransforms {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun map(source: LiveData<*>, transform: (Any?) -> Any?): e1_2 = f3.f_2.x0(source as LiveData<Any?>, transform)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun asLiveData(source: e1_2): z0_2<Any?> = source as z0_2<Any?>
}
