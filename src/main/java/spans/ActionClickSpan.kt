package spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A clickable phrase that runs [action]; [style] 0 keeps the text without underline. */
class ActionClickSpan(private val action: (View) -> Unit, private val style: Int) : ClickableSpan() {
    override fun onClick(widget: View) = action(widget)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (style == 0) ds.isUnderlineText = false
    }
}
