package app.layout

/** A view's padding in start/end terms, as it was before insets were applied. */
class RelativePaddingValues(
    @JvmField val start: Int,
    @JvmField val top: Int,
    @JvmField val end: Int,
    @JvmField val bottom: Int
)
