package rpc

/** A resource shared by its users: get creates it, release frees it once nobody uses it. */
interface SharedResource {
    fun get(): Any

    fun release(resource: Any?)
}
