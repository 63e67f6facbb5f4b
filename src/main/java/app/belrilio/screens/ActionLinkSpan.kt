/*
 * Clickable text span that forwards each click to the supplied callback and draws its text in the
 * given color without an underline.
 */
package app.belrilio.screens

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionLinkSpan(
    private val color: Int,
    private val onClickAction: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The base call sets the underline and link color first, so these overrides must follow
        // it.
        ds.isUnderlineText = false
        ds.linkColor = color
        ds.color = ds.linkColor
    }

}
