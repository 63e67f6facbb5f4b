package app.paint

/** A ring gauge as its paints see it: the stroke widths of the ring and of its indicator line. */
interface ConfigListener {
    val ringWidth: Float
    val lineWidth: Float
}
