package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

/** ViewCompat's transition-name setter under the name the junk screens use. */
object ViewTransitions {
    @JvmStatic
    fun setTransitionName(view: View, name: String?) = ViewCompat.setTransitionName(view, name)
}
