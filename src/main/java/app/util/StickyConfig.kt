package app.util

/** Size texts of the lists: a formatted number joined with its unit, which carries its own leading space. */
object StickyConfig {
    @JvmStatic
    fun format(number: String, unit: String): String = number + unit
}
