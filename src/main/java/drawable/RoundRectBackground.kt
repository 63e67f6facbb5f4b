package drawable

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A card's rounded background. [padding] is the shadow room kept around it; [insetForPadding]
 * (compat padding) and [insetForRadius] (no corner overlap) shrink the drawn rectangle by that
 * room.
 */
class RoundRectBackground(color: ColorStateList, @JvmField var radius: Float) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        this.color = color.defaultColor
    }
    private val boundsF = RectF()
    private val boundsI = Rect()

    @JvmField
    var padding = 0f

    @JvmField
    var insetForPadding = false

    @JvmField
    var insetForRadius = true

    /** Recomputes the drawn rectangle from [bounds], or from the current bounds when null. */
    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        boundsI.set(b)
        if (insetForPadding) {
            val vInset = ShadowMetrics.verticalPadding(padding, radius, insetForRadius)
            val hInset = ShadowMetrics.horizontalPadding(padding, radius, insetForRadius)
            boundsI.inset(Math.ceil(hInset.toDouble()).toInt(), Math.ceil(vInset.toDouble()).toInt())
            boundsF.set(boundsI)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
