/*
 * Styles the first word of a capacity title for a holder bound to a three-text-view layout.
 * formatTitle wraps the whole text in a SpannableStringBuilder and applies a colour span, an
 * optional bold span and a 24dp size span over the same leading range, which ends at the first
 * space.
 */
package app.battery

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.databinding2.ThreeTextViewsBinding
import app.util3.AppUtils
import androidx.core.content.ContextCompat
import com.eliteantivirus.booster.applock.R
import l0.q_2

class CapacityViewHolder(val binding: ThreeTextViewsBinding) : BaseViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun formatTitle(currentText: String): SpannableStringBuilder {
        // The index comes from the trimmed text, but the spans are set on the untrimmed
        // currentText. For example, "85 % left" gives 2, so the spans cover "85".
        val positionInitSpace: Int = currentText.trim().indexOf(" ")
        val positionSpace = if (positionInitSpace == -1) 0 else positionInitSpace
        val spannableTitle = SpannableStringBuilder(currentText)
        spannableTitle.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.battery_status_black_color)), 0, positionSpace,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bold is applied only when q_2.c returns non-null for the bold font resource. The
        // returned value itself is not used.
        q_2.c(R.font.sanfrancisco_bold, context)?.let {
            spannableTitle.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD), 0, positionSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannableTitle.setSpan(
                AbsoluteSizeSpan(AppUtils.dpToPx(context, 24f)), 0, positionSpace,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableTitle
    }
}
