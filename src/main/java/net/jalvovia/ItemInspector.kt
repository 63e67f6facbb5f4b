package net.jalvovia

/** Looks at one tracked item: whether it is still active and how many it counts. */
interface ItemInspector {
    fun test(item: Any?): Boolean

    fun size(item: Any?): Int
}
