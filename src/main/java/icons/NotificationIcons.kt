package icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * The control notification's live icons: a ring filled to the value with the number inside, green
 * while it is low, orange from the warning level and red from the alert level.
 */
object NotificationIcons {
    /** Memory in use, 0..100 percent; warns from 60, alerts from 80 (the boost notification's level). */
    fun drawMemoryUsage(context: Context, bitmap: Bitmap, usage: Int) =
        drawRing(context, bitmap, usage.coerceIn(0, 100) / 100f, "$usage", colorFor(usage, 60, 80))

    /** CPU temperature in °C; the ring is full at 100; warns from 40, alerts from 50. */
    fun drawTemperature(context: Context, bitmap: Bitmap, temperature: Int) =
        drawRing(context, bitmap, temperature.coerceIn(0, 100) / 100f, "$temperature°", colorFor(temperature, 40, 50))

    private fun colorFor(value: Int, warn: Int, alert: Int): Int = when {
        value >= alert -> Color.rgb(0xE5, 0x39, 0x35)
        value >= warn -> Color.rgb(0xFB, 0x8C, 0x00)
        else -> Color.rgb(0x43, 0xA0, 0x47)
    }

    private fun drawRing(context: Context, bitmap: Bitmap, fraction: Float, text: String, color: Int) {
        val canvas = Canvas(bitmap)
        val size = minOf(bitmap.width, bitmap.height).toFloat()
        val stroke = size / 10f
        val ring = RectF(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = stroke
            this.color = Color.LTGRAY
        }
        canvas.drawArc(ring, 0f, 360f, false, paint)
        paint.color = color
        canvas.drawArc(ring, -90f, 360f * fraction, false, paint)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textAlign = Paint.Align.CENTER
            textSize = size * 0.36f * context.resources.configuration.fontScale.coerceAtMost(1f)
        }
        val baseline = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, size / 2, baseline, textPaint)
    }
}
