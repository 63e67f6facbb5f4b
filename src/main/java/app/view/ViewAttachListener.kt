package app.view

import android.view.View

/**
 * Asks for the window insets again once the view is attached (a view that is not attached gets no
 * insets dispatched), then stops listening. [kind] tells the listeners apart.
 */
class ViewAttachListener(val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
