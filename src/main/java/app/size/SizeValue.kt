package app.size

/** A size scaled to its unit, e.g. 2.5 and " MB". */
data class SizeValue(val value: Float, val unit: String) {
    val size: Float get() = value
    val label: String get() = unit
}
