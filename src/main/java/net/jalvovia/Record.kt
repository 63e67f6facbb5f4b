package net.jalvovia

/** A tracked record: active while in use, with its use count. */
interface Record {
    fun isActive(): Boolean

    fun count(): Int
}
