package app.util

/** String joins that the shield animation builds its label with. */
object StringBuilderUtils {
    /** [value] followed by [suffix], e.g. 42 and "%" give "42%". */
    @JvmStatic
    fun concatIntString(value: Int, suffix: String): String = StringBuilder().append(value).append(suffix).toString()
}
