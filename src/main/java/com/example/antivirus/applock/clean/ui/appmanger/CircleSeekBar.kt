package com.example.antivirus.applock.clean.ui.appmanger

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring showing [progress] out of [max], with the percentage in its middle.
 */
class CircleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
        color = Color.parseColor("#E0E6F0")
    }
    private val progressPaint = Paint(trackPaint).apply {
        color = Color.parseColor("#2E7CF6")
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2E7CF6")
        textAlign = Paint.Align.CENTER
    }
    private val arc = RectF()

    var max = 100
        set(value) {
            field = value.coerceAtLeast(1)
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val inset = trackPaint.strokeWidth / 2
        val side = minOf(width, height).toFloat()
        val left = (width - side) / 2 + inset
        val top = (height - side) / 2 + inset
        arc.set(left, top, left + side - 2 * inset, top + side - 2 * inset)
        canvas.drawArc(arc, 0f, 360f, false, trackPaint)
        canvas.drawArc(arc, -90f, 360f * progress / max, false, progressPaint)
        textPaint.textSize = side / 4
        val y = arc.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText("${progress * 100 / max}%", arc.centerX(), y, textPaint)
    }
}
