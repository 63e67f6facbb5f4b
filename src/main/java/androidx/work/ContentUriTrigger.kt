/*
 * Holds an immutable pair of a Uri a and a Boolean b. Equality and hashing use both fields, and
 * only objects of exactly this class can be equal.
 */
package androidx.work

import android.net.Uri

public class ContentUriTrigger(
    @JvmField public val b: Boolean,
    @JvmField public val a: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ContentUriTrigger::class.java != other?.javaClass) return false
        other as ContentUriTrigger
        if (a != other.a) return false
        return b == other.b
    }

    override fun hashCode(): Int = a.hashCode() * 31 + b.hashCode()
}
