/*
 * Replaces a text range with a rounded box drawn around it. getSize reserves the text width plus
 * both horizontal paddings. draw paints an outline and then a fill, using a 24dp corner radius and
 * spanning from the font ascent to the descent plus the vertical paddings. It then draws the text
 * in textColor.
 */
package app.billing.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import app.features.Prefs

class RoundedBackgroundSpan(
    val context: Context,
    val backgroundColor: Int,
    val textColor: Int,
    val paddingStart: Int,
    val paddingEnd: Int,
    val paddingTop: Int,
    val paddingBottom: Int,
    val strokeColor: Int,
    val strokeWidth: Int
) : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val text =
            paint.measureText(text.subSequence(start, end).toString())
        // The fractional width is truncated; for example, text measuring 40.6px with paddings of
        // 12 and 12 gives 64.6, which becomes 64.
        return (text + paddingStart + paddingEnd).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val radius = Prefs.dpToPx(context, 24f)
        val text = text.subSequence(start, end).toString()
        val realY = y.toFloat()
        // The right edge repeats the getSize arithmetic without truncation, so the box can reach
        // slightly past the width that was reserved.
        val rect = RectF(
            x,
            realY + paint.ascent() - paddingTop,
            paint.measureText(text) + x + paddingStart + paddingEnd,
            realY + paint.descent() + paddingBottom,
        )
        // Because the stroke is drawn before the fill, the fill covers the inner half of the
        // stroke width, and only the outer half stays visible.
        canvas.drawRoundRect(rect, radius, radius, Paint().apply {
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@RoundedBackgroundSpan.strokeWidth.toFloat()
            isAntiAlias = true
        })
        canvas.drawRoundRect(rect, radius, radius, Paint().apply {
            style = Paint.Style.FILL
            color = backgroundColor
            isAntiAlias = true
        })


        // The color is set on the shared paint passed in, and it stays set after this call.
        paint.color = textColor
        // The text starts at paddingStart from x on baseline y, matching the left padding inside
        // the box.
        canvas.drawText(text, x + paddingStart, realY, paint)
    }
}
