package app.features

import android.graphics.Bitmap

class CompressConfig(
    val format: Bitmap.CompressFormat,
) {
    /**
     * Equality checks format alone, consistent with hashCode, so equal formats hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompressConfig) return false
        return format == other.format
    }

    // The config is never cacheable, so that flag always counts as false.
    override fun hashCode(): Int = format.hashCode() * 31 + false.hashCode()

    override fun toString(): String = "Config(format=$format, cacheable=false)"
}
