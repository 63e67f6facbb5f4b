package card

import android.graphics.drawable.Drawable
import android.view.View

/** A card as its shadow code sees it: its background drawable, the card view and its padding. */
interface CardShadowDelegate {
    val background: Drawable
    val cardView: View

    /** Padding that makes room for the shadow drawn by the background. */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
