package wrappers

import java.io.Serializable

/**
 * Wraps a serializable supplier so that its value is computed on the first get only; later gets
 * return the same value.
 */
class SerializableWrapper(@JvmField val delegate: BigFileVideosScreenBase) : BigFileVideosScreenBase, Serializable {
    @Volatile
    @Transient
    private var initialized = false

    @Transient
    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    value = delegate.get()
                    initialized = true
                }
            }
        }
        return value
    }
}
