package app.animator

import androidx.recyclerview.widget.DefaultItemAnimator

/** The cleaning list's animator: cleaned rows fade out and the rest close the gap, a little slower than the default. */
class ListItemAnimator : DefaultItemAnimator() {
    init {
        removeDuration = 300L
        moveDuration = 300L
        supportsChangeAnimations = false
    }
}
