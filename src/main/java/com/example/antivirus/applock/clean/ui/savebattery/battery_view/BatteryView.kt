package com.example.antivirus.applock.clean.ui.savebattery.battery_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal battery icon for the battery saver: outline, a nub on the right and a fill as wide
 * as the charge percentage (red at 20% and below, green above).
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = Color.WHITE
    }
    private val solidPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var percent = 0
        private set

    fun setPercent(value: Int) {
        percent = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = outlinePaint.strokeWidth
        val nub = width * 0.06f
        rect.set(width - nub, height * 0.3f, width.toFloat(), height * 0.7f)
        canvas.drawRect(rect, solidPaint)
        rect.set(stroke / 2, stroke / 2, width - nub - stroke / 2, height - stroke / 2)
        canvas.drawRoundRect(rect, 2 * stroke, 2 * stroke, outlinePaint)
        val inner = rect.width() - 3 * stroke
        rect.inset(1.5f * stroke, 1.5f * stroke)
        rect.right = rect.left + inner * percent / 100f
        fillPaint.color = if (percent <= 20) Color.parseColor("#FF3B30") else Color.parseColor("#34C759")
        canvas.drawRoundRect(rect, stroke, stroke, fillPaint)
    }
}
