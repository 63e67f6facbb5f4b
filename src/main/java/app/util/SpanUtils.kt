package app.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object SpanUtils {
    /** Colours [start] until [end] of [builder] with the colour resource [color]. */
    fun applyColorSpan(builder: SpannableStringBuilder, context: Context, @ColorRes color: Int, start: Int, end: Int) {
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
