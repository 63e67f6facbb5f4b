package app.emptystate

import android.app.Activity
import android.content.ContextWrapper
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView

/**
 * Runs once a feature opened from an empty-state view has started. Kind 1 closes the screen the
 * view sits in, so back from the opened feature does not return to the empty list.
 */
class EmptyViewAction(private val view: EmptyFeatureView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 1) return
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        (context as? Activity)?.finish()
    }
}
