package app.config

/** Message building for the cache's stream checks. */
object StickyConfig {
    /** [prefix], then [value], then [suffix], left open for the caller to append more. */
    @JvmStatic
    fun concat(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
