package com.example.antivirus.applock.clean.ui.tallalia

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Junk-cleaning progress: a ring filled to [progress] percent with the percentage inside.
 * [setProgress] animates from the shown value to the new one.
 */
class ProgressViewJunk @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10 * density
        color = Color.parseColor("#33FFFFFF")
    }
    private val arcPaint = Paint(trackPaint).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val arc = RectF()

    /** Shown percentage, 0 to 100. */
    var progress = 0f

    var animator: ValueAnimator? = null

    fun setProgress(percent: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, percent.coerceIn(0, 100).toFloat()).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = trackPaint.strokeWidth
        val side = minOf(width, height) - 2 * inset
        arc.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        canvas.drawOval(arc, trackPaint)
        canvas.drawArc(arc, -90f, 3.6f * progress, false, arcPaint)
        textPaint.textSize = side / 4
        canvas.drawText("${progress.toInt()}%", arc.centerX(), arc.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
