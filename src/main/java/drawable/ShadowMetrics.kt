package drawable

import kotlin.math.cos

/**
 * Room a card's shadow takes around its content: the shadow size on each side, more at the
 * bottom (1.5 times, vertically), plus the part of the corner the content would overlap.
 */
object ShadowMetrics {
    private val COS_45 = cos(Math.toRadians(45.0))
    private const val SHADOW_MULTIPLIER = 1.5f

    private fun cornerInset(cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) ((1 - COS_45) * cornerRadius).toFloat() else 0f

    @JvmStatic
    fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        maxShadowSize + cornerInset(cornerRadius, addPaddingForCorners)

    @JvmStatic
    fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        maxShadowSize * SHADOW_MULTIPLIER + cornerInset(cornerRadius, addPaddingForCorners)
}
