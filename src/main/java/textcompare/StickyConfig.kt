package textcompare

import java.util.Locale

/** File-name tests of the media scan's sorting. */
object StickyConfig {
    /** Whether [text], lower-cased in [locale], ends with [suffix]; [expression] names the call for null checks. */
    @JvmStatic
    fun endsWithIgnoreCase(text: String, locale: Locale, @Suppress("UNUSED_PARAMETER") expression: String, suffix: String): Boolean =
        text.lowercase(locale).endsWith(suffix)
}
