package com.example.antivirus.applock.clean.ui.savebattery

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Charging battery: while shown, a charge level rises from the bottom of the battery body to its
 * top and starts again. [rect]'s top is the level; [topRect] is the empty part above it and
 * [bottomRect] the charged part below.
 */
class AnimationBatteryView @JvmOverloads constructor(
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
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val chargePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#34C759") }
    private val capRect = RectF()
    private var animator: ValueAnimator? = null

    /** Inside of the battery body. */
    val bounds = RectF()
    val rect = Rect()
    var topRect = RectF()
    var bottomRect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val stroke = outlinePaint.strokeWidth
        val bodyWidth = minOf(w.toFloat(), h * 0.55f)
        val capHeight = h * 0.06f
        capRect.set(w / 2f - bodyWidth / 6, 0f, w / 2f + bodyWidth / 6, capHeight + stroke)
        bounds.set((w - bodyWidth) / 2 + 2 * stroke, capHeight + 2 * stroke, (w + bodyWidth) / 2 - 2 * stroke, h - 2 * stroke)
        rect.set(bounds.left.toInt(), bounds.bottom.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        topRect = RectF(bounds)
        bottomRect = RectF(bounds.left, bounds.bottom, bounds.right, bounds.bottom)
        updateRects()
        restart()
    }

    /** Keeps [rect]'s sides on the body after its top moved. */
    fun updateRects() {
        rect.left = bounds.left.toInt()
        rect.right = bounds.right.toInt()
        rect.bottom = bounds.bottom.toInt()
    }

    private var minPercentScan = 0
    private var maxPercentScan = 100

    /** The lowest fill level of the scan animation, in percent of the battery's height. */
    fun setMinPercentScan(percent: Int) {
        minPercentScan = percent
        restart()
    }

    /** The highest fill level of the scan animation, in percent of the battery's height. */
    fun setMaxPercentScan(percent: Int) {
        maxPercentScan = percent
        restart()
    }

    private fun restart() {
        animator?.cancel()
        if (!isAttachedToWindow || bounds.isEmpty) return
        val low = bounds.bottom - bounds.height() * minPercentScan / 100f
        val high = bounds.bottom - bounds.height() * maxPercentScan / 100f
        animator = ValueAnimator.ofInt(low.toInt(), high.toInt()).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                rect.top = it.animatedValue as Int
                topRect = RectF(bounds.left, bounds.top, bounds.right, rect.top.toFloat())
                bottomRect = RectF(bounds.left, rect.top.toFloat(), bounds.right, bounds.bottom)
                updateRects()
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
        val stroke = outlinePaint.strokeWidth
        canvas.drawRoundRect(capRect, stroke, stroke, outlinePaint)
        canvas.drawRoundRect(
            bounds.left - stroke, bounds.top - stroke, bounds.right + stroke, bounds.bottom + stroke,
            3 * stroke, 3 * stroke, outlinePaint,
        )
        canvas.drawRect(topRect, emptyPaint)
        canvas.drawRect(bottomRect, chargePaint)
    }
}
