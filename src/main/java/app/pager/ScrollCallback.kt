package app.pager

/** Receives a pager's scroll progress: the offset into the page and the page's position. */
interface ScrollCallback {
    fun onScrolled(offset: Float, position: Int)
}
