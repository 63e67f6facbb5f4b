package ui.insets

import android.view.View
import android.view.WindowInsets

/**
 * Listener which responds to system window insets and takes action on them.
 *
 * @property [block] endpoint to send the data to
 * @property [initialPadding] padding state of the component that this listener is attached to
 * @property [initialMargin] margin state of the component that this listener is attached to
 * @property [mode] value passed on to [block] with each call
 */
public class InsetsListener(
  val block: (View, WindowInsets, Padding, Margin, Int) -> Unit,
  val initialPadding: Padding,
  val initialMargin: Margin,
  val mode: Int
) : View.OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(
    insetTarget: View,
    windowInsets: WindowInsets
  ): WindowInsets {
    // initialPadding and initialMargin are fixed at construction, so every pass starts from the
    // same baseline.
    block(
      insetTarget,
      windowInsets,
      initialPadding,
      initialMargin,
      mode
    )
    // The insets are returned unchanged and are not consumed, so dispatch goes on past this view.
    return windowInsets
  }
}
