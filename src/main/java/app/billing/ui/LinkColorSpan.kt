/*
 * Acts as a foreground color span that also copies the span's color into the paint's link color,
 * so links drawn under it share that color. Both colorType branches do the same thing.
 */
package app.billing.ui

import android.text.TextPaint
import android.text.style.ForegroundColorSpan

class LinkColorSpan(color: Int, colorType: Int) : ForegroundColorSpan(color) {
    val colorType: Int

    init {
        this.colorType = colorType
    }

    override fun updateDrawState(textPaint: TextPaint) {
        when (colorType) {
            0 -> {
                // super sets the paint color first, and that value is then read back as the link
                // color.
                super.updateDrawState(textPaint)
                textPaint.linkColor = textPaint.color
            }

            else -> {
                super.updateDrawState(textPaint)
                textPaint.linkColor = textPaint.color
            }
        }
    }
}
