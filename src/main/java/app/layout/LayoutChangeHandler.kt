package app.layout

import android.view.View
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSettingScreen
import com.google.android.material.carousel.CarouselLayoutManager
import runnables.DelayedRunnable

/**
 * A [View.OnLayoutChangeListener] that either posts carousel work when the view bounds change
 * or pads the app lock settings content by the view's height.
 */
class LayoutChangeHandler(val `object`: Any?, val mode: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Modes 0 and 1 behave the same; any other mode treats `object` as an
        // AppLockSettingScreen. An `object` of the wrong type for its mode fails with
        // ClassCastException at the cast.
        when (mode) {
            0 -> {
                val layoutManager = `object` as CarouselLayoutManager
                // The runnable is posted only when the bounds actually moved, so a relayout at the
                // same bounds posts nothing.
                val newSizeSet = left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom
                if (newSizeSet) {
                    view.post(DelayedRunnable(layoutManager, 14))
                }
            }
            1 -> {
                val layoutManager = `object` as CarouselLayoutManager
                val newSizeSet = left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom
                if (newSizeSet) {
                    view.post(DelayedRunnable(layoutManager, 14))
                }
            }
            else -> {
                val lockScreenless = `object` as AppLockSettingScreen
                // The new bottom padding is the view's height: height 300 gives 300 on every call,
                // so repeated calls do not add onto an earlier result.
                val actualKeyboardHeight =
                    view.height
                lockScreenless.binding!!.scrollContainer.setPadding(0, 0, 0, actualKeyboardHeight)
            }
        }
    }
}
