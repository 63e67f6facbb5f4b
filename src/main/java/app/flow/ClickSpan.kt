package app.flow

import android.text.style.ClickableSpan
import android.view.View

/** A clickable stretch of text that runs [onClick]; [kind] tells the spans of one text apart. */
class ClickSpan(private val onClick: () -> Unit, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()
}
