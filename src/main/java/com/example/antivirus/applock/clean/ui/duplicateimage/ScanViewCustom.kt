package com.example.antivirus.applock.clean.ui.duplicateimage

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Photo scanning ring: while shown, an arc runs round a faint circle, first slowly, then quickly.
 * [angle] is where the arc starts (0 at the top) and [offset] how long it is, in degrees.
 */
class ScanViewCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * density
        color = Color.parseColor("#33FFFFFF")
    }
    private val arcPaint = Paint(circlePaint).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }
    private val arc = RectF()
    private var animator: ValueAnimator? = null

    var angle = -90f
    var offset = 0f

    private fun restart() {
        animator?.cancel()
        if (!isAttachedToWindow) return
        animator = ValueAnimator.ofInt(0, 360).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                angle = if (value < 180) value / 3f else 60f + (value - 180f) / 180f * 300f
                offset = value - angle
                angle -= 90f
                invalidate()
            }
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = circlePaint.strokeWidth
        val side = minOf(width, height) - 2 * inset
        arc.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        canvas.drawOval(arc, circlePaint)
        canvas.drawArc(arc, angle, maxOf(offset, 1f), false, arcPaint)
    }
}
