/*
 * Holds a repeat interval and a flex interval, both in milliseconds, as an immutable value. Two
 * instances are equal only when both numbers match and the other object is exactly this class.
 * hashCode combines the same two fields, so it stays consistent with equals.
 */
package androidx.work

public class PeriodicityInfo(
    @JvmField public val repeatIntervalMillis: Long,
    @JvmField public val flexIntervalMillis: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && PeriodicityInfo::class.java == other.javaClass) {
            other as PeriodicityInfo
            return other.repeatIntervalMillis == repeatIntervalMillis &&
                other.flexIntervalMillis == flexIntervalMillis
        }
        return false
    }

    override fun toString(): String =
        "PeriodicityInfo{repeatIntervalMillis=$repeatIntervalMillis, flexIntervalMillis=$flexIntervalMillis}"

    override fun hashCode(): Int = repeatIntervalMillis.hashCode() * 31 + flexIntervalMillis.hashCode()
}
