package com.example.antivirus.applock.clean.ui.savebattery

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Upright battery: outline, cap and a fill as high as the charge level, red at 20% and below,
 * green above, with the percentage in the middle.
 */
class MyBattery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
        color = Color.WHITE
    }
    private val capPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val body = RectF()
    private val rect = RectF()
    private var animator: ValueAnimator? = null

    var level = 0
        private set

    fun setPercent(percent: Int) = update(percent, true)

    /** Shows [percent]; with [animate] the fill moves there from the shown level. */
    fun update(percent: Int, animate: Boolean) {
        animator?.cancel()
        val target = percent.coerceIn(0, 100)
        if (animate) {
            animator = ValueAnimator.ofInt(level, target).apply {
                duration = 600L
                addUpdateListener { if (visibility == VISIBLE) { level = it.animatedValue as Int; invalidate() } }
                start()
            }
            return
        }
        level = target
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = outlinePaint.strokeWidth
        val bodyWidth = minOf(width.toFloat(), height * 0.55f)
        val capHeight = height * 0.06f
        body.set((width - bodyWidth) / 2 + stroke, capHeight + stroke, (width + bodyWidth) / 2 - stroke, height - stroke)
        rect.set(body.centerX() - bodyWidth / 6, 0f, body.centerX() + bodyWidth / 6, capHeight + stroke)
        canvas.drawRoundRect(rect, stroke, stroke, capPaint)
        canvas.drawRoundRect(body, 3 * stroke, 3 * stroke, outlinePaint)
        val inner = body.height() - 3 * stroke
        rect.set(body.left + 1.5f * stroke, body.bottom - 1.5f * stroke - inner * level / 100f, body.right - 1.5f * stroke, body.bottom - 1.5f * stroke)
        fillPaint.color = if (level <= 20) Color.parseColor("#FF3B30") else Color.parseColor("#34C759")
        canvas.drawRoundRect(rect, stroke, stroke, fillPaint)
        textPaint.textSize = bodyWidth / 4
        canvas.drawText("$level%", body.centerX(), body.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
