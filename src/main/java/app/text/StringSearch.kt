package app.text

/** String helpers the Java and Kotlin callers share. */
object StringSearch {
    @JvmStatic
    fun contains(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(part, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String): Boolean = text.endsWith(suffix)

    /** Index just after the last [delimiter] in [text] (0 when there is none); [flags] is unused. */
    @JvmStatic
    fun indexOfFrom(text: String, delimiter: String, flags: Int): Int = text.lastIndexOf(delimiter) + 1

    /** [text] without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun normalize(text: CharSequence): CharSequence = text.trim()
}
