package com.example.antivirus.applock.clean.ui.cpucooler

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * CPU temperature gauge: a 270-degree arc from [MIN] to [MAX] degrees Celsius filled up to the
 * value, green below 45, orange below 60 and red from 60, with the value in the middle.
 */
class MyTemporary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12 * density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#33FFFFFF")
    }
    private val valuePaint = Paint(trackPaint)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val arc = RectF()
    private var animator: ValueAnimator? = null

    var value = MIN
        private set

    /** Shows [temperature]; with [animate] it counts up or down to it from the shown value. */
    fun setValue(temperature: Int, animate: Boolean) {
        animator?.cancel()
        if (!animate) {
            update(temperature, false)
            return
        }
        animator = ValueAnimator.ofInt(value, temperature).apply {
            duration = 800L
            addUpdateListener { update(it.animatedValue as Int, false) }
            start()
        }
    }

    fun update(temperature: Int, animate: Boolean) {
        if (animate) {
            setValue(temperature, true)
            return
        }
        value = temperature
        valuePaint.color = when {
            temperature < 45 -> Color.parseColor("#34C759")
            temperature < 60 -> Color.parseColor("#FF9500")
            else -> Color.parseColor("#FF3B30")
        }
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = trackPaint.strokeWidth
        val side = minOf(width, height) - 2 * inset
        arc.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        canvas.drawArc(arc, 135f, 270f, false, trackPaint)
        val fraction = ((value - MIN).toFloat() / (MAX - MIN)).coerceIn(0f, 1f)
        if (fraction > 0f) canvas.drawArc(arc, 135f, 270f * fraction, false, valuePaint)
        textPaint.textSize = side / 4
        canvas.drawText("$value\u00B0C", arc.centerX(), arc.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    companion object {
        const val MIN = 20
        const val MAX = 90
    }
}
