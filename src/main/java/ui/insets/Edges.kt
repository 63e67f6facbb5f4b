package ui.insets

/**
 * Left, top, right and bottom sizes of a view's padding or margins, in pixels, as they were before
 * any window insets were added.
 */
data class Edges(val left: Int, val top: Int, val right: Int, val bottom: Int)

typealias Padding = Edges
typealias Margin = Edges
typealias Margins = Edges
