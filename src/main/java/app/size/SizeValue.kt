package app.size

/** A size scaled to its unit, e.g. 2.5 and " MB". */
data class SizeValue(val value: Float, val unit: String) {
    val size: Float get() = value
    val label: String get() = unit

    companion object {
        /**
         * Scales [bytes] in decimal steps of 1000, each taken only when the result stays above 1:
         * 2,500,000 gives 2.5 " MB"; -1 (unknown) stays -1 " B".
         */
        @JvmStatic
        fun of(bytes: Long): SizeValue {
            if (bytes == -1L) return SizeValue(-1.0f, " B")
            var value = bytes.toFloat()
            var unit = " B"
            for (next in arrayOf(" KB", " MB", " GB")) {
                if (value / 1000.0f <= 1.0f) break
                value /= 1000.0f
                unit = next
            }
            return SizeValue(value, unit)
        }
    }
}
