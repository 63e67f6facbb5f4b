package net.jalvovia

/** A tracked entry: active while in use, with its use count. */
interface Entry {
    fun isActive(): Boolean

    fun count(): Int
}
