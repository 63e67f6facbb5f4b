package pool

/** Creates a new instance for an object pool. */
fun interface InstanceFactory {
    fun b(): Any
}
