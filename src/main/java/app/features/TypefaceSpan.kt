/*
 * Applies the given typeface to both the measuring and the drawing paint, so text width matches
 * what is drawn; a null typeface leaves the paint unchanged.
 */
package app.features

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(
    private val typeface: Typeface?,
) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        typeface?.also { typeface ->
            textPaint.typeface = typeface
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        typeface?.also { typeface ->
            textPaint.typeface = typeface
        }
    }
}
