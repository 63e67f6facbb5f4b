package app.transition

import android.view.View

/** A view shared with the next screen under [name], its transition name there. */
class SharedElement(val view: View, val name: String)
