/*
 * On each animation frame, writes the animated value, formatted by the screen's decimalFormat and
 * followed by unit, into the given TextView, and skips frames while the screen is not visible.
 */
package app.bigfile.ui2

import android.animation.ValueAnimator
import android.widget.TextView
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileCleanerScreen

class CountUpdateListener(
    private val screen: BigFileCleanerScreen,
    private val unit: String,
    private val view: TextView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.takeIf { screen.isVisible }?.text = screen.decimalFormat.format(animation.animatedValue) + unit
    }
}
