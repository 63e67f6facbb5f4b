package wrappers

/** Supplies a value when asked; the wrappers below compute it once and keep it. */
fun interface BigFileVideosScreenBase {
    fun get(): Any?
}
