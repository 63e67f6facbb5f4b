package app.transition

import android.view.View

/** A view shared with the next screen and its transition name there. */
typealias SharedElementPair = s0.b_2<View, String>
