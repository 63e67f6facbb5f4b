package wrappers

/**
 * Computes the delegate's value on the first get and keeps it; the delegate is released once
 * the value is there.
 */
class NonSerializableWrapper : BigFileVideosScreenBase {
    @JvmField
    @Volatile
    var delegate: BigFileVideosScreenBase? = null

    @Volatile
    private var initialized = false
    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    value = delegate?.get()
                    initialized = true
                    delegate = null
                }
            }
        }
        return value
    }
}
