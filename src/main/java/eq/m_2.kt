package eq

/**
 * String helpers of the Kotlin stdlib under their R8 names: l1 = contains, o1 = equals, S1 = trim,
 * v1 = isBlank, x1 = lastIndexOf, y1 = lines, L1 = startsWith, K1 = startsWith at an index.
 */
object m_2 {
    @JvmStatic fun l1(s: CharSequence, other: CharSequence, ignoreCase: Boolean) = s.contains(other, ignoreCase)

    @JvmStatic fun o1(s: String?, other: String?, ignoreCase: Boolean) = s.equals(other, ignoreCase)

    @JvmStatic fun S1(s: CharSequence): CharSequence = s.trim()

    @JvmStatic fun v1(s: CharSequence) = s.isBlank()

    @JvmStatic fun x1(s: CharSequence, other: String, flags: Int) = s.lastIndexOf(other)

    @JvmStatic fun y1(s: CharSequence) = s.lines()

    @JvmStatic fun L1(s: String, prefix: String, ignoreCase: Boolean) = s.startsWith(prefix, ignoreCase)

    @JvmStatic fun K1(startIndex: Int, s: String, prefix: String, ignoreCase: Boolean) =
        s.startsWith(prefix, startIndex, ignoreCase)
}

/** The same contains, as the extension a caller imports. */
fun String.l1(other: String, ignoreCase: Boolean) = contains(other, ignoreCase)
