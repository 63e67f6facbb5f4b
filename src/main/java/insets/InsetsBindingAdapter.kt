package insets

import android.view.View
import android.view.ViewGroup
import ui.insets.Edges
import ui.insets.InsetsApplier
import ui.insets.InsetsListener

/**
 * The window-insets binding adapters of the layouts: each adds the system window insets of the
 * chosen sides to the view's original padding or margins, again on every insets pass.
 */
object InsetsBindingAdapter {

    @JvmStatic
    fun applyPaddingInsets(
        view: View,
        start: Boolean,
        top: Boolean,
        end: Boolean,
        bottom: Boolean,
        verticalPadding: Boolean,
        horizontalPadding: Boolean,
    ) {
        if (!end && start == bottom && !verticalPadding && top == horizontalPadding) return
        applyInsets(view, InsetsApplier(end, bottom, verticalPadding, horizontalPadding, 1))
    }

    @JvmStatic
    fun applyMarginInsets(
        view: View,
        start: Boolean,
        top: Boolean,
        end: Boolean,
        bottom: Boolean,
        verticalMargin: Boolean,
        horizontalMargin: Boolean,
    ) {
        if (!end && start == bottom && !verticalMargin && top == horizontalMargin) return
        applyInsets(view, InsetsApplier(end, bottom, verticalMargin, horizontalMargin, 0))
    }

    /** Captures the view's padding and margins now and applies [onApply] on each insets pass. */
    @JvmStatic
    fun applyInsets(view: View, onApply: (View, android.view.WindowInsets, Edges, Edges, Int) -> Unit) {
        val padding = Edges(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margins = if (params == null) Edges(0, 0, 0, 0)
        else Edges(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
        view.setOnApplyWindowInsetsListener(InsetsListener(onApply, padding, margins, view.layoutParams?.height ?: 0))
        if (view.isAttachedToWindow) {
            view.requestApplyInsets()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
}
