package web

/** HTTP headers as alternating names and values, already trimmed and checked. */
class HeaderList(@JvmField val namesAndValues: Array<String>) {
    val size: Int get() = namesAndValues.size / 2

    fun name(index: Int): String = namesAndValues[index * 2]

    fun value(index: Int): String = namesAndValues[index * 2 + 1]
}
