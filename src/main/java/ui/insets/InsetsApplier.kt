/*
 * Computes new spacing for a view from its recorded initial padding or margins plus the current
 * system window insets, and is meant to be handed to InsetsListener as its block. Each call adds
 * insets to the initial values rather than the current ones, so repeated inset dispatches do not
 * pile up: an initial top of 16 with a 24 inset gives 40 every time.
 */
package ui.insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * Adds the system window insets of the enabled sides to a view.
 * Mode 0 adds them to the initial margins, any other mode to the initial padding.
 */
class InsetsApplier(
  val applyLeft: Boolean,
  val applyTop: Boolean,
  val applyRight: Boolean,
  val applyBottom: Boolean,
  val mode: Int,
) : (View, WindowInsets, Padding, Margin, Int) -> Unit {
  override fun invoke(
    target: View,
    insets: WindowInsets,
    initialPadding: Padding,
    initialMargin: Margin,
    initialType: Int,
  ) {
    // The initialType argument is ignored; only the mode fixed at construction chooses margins or
    // padding.
    when (mode) {
      0 -> {
        val left = if (applyLeft) insets.systemWindowInsetLeft else 0
        val top = if (applyTop) insets.systemWindowInsetTop else 0
        val right = if (applyRight) insets.systemWindowInsetRight else 0
        val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0

        // Mode 0 requires the view's layout params to be MarginLayoutParams, otherwise the cast
        // throws.
        val params = target.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = initialMargin.left + left
        params.topMargin = initialMargin.top + top
        params.rightMargin = initialMargin.right + right
        params.bottomMargin = initialMargin.bottom + bottom
        // Setting the params back on the view applies the new margins and requests a new layout.
        target.layoutParams = params
      }

      else -> {
        // A disabled side contributes 0, so it keeps its initial padding.
        val left = if (applyLeft) insets.systemWindowInsetLeft else 0
        val top = if (applyTop) insets.systemWindowInsetTop else 0
        val right = if (applyRight) insets.systemWindowInsetRight else 0
        val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0

        target.setPadding(
          initialPadding.left + left,
          initialPadding.top + top,
          initialPadding.right + right,
          initialPadding.bottom + bottom
        )
      }
    }
  }
}
