/*
 * After the scan ends, sizes and places the two divider views over rectangles reported by the
 * scanning view. It then posts a DelayedRunnable to that view and fades it. Once the fade-out
 * duration passes, it queues JunkScanningAction step 5 through runWhenCancelDone.
 */
package app.tallalia.callbacks

import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.createFadeAnimation
import runnables.DelayedRunnable
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import kotlinx.coroutines.delay

suspend fun scanLayout(screen: TallaLiaScanningScreen) {
    screen.awaitScanEnd()
    val binding = screen.binding!!
    val trashParams = binding.bottomDividerView.layoutParams as ConstraintLayout.LayoutParams
    // Each divider copies its rectangle's width, height and top into its constraint params.
    // Reassigning layoutParams requests a new layout so the change appears on screen.
    trashParams.width = binding.scanningView.getTrashRect().width().toInt()
    trashParams.height = binding.scanningView.getTrashRect().height().toInt()
    trashParams.topMargin = binding.scanningView.getTrashRect().top.toInt()
    binding.bottomDividerView.layoutParams = trashParams

    val junkParams = binding.dividerView.layoutParams as ConstraintLayout.LayoutParams
    junkParams.width = binding.scanningView.getJunkSizeRectF().width().toInt()
    junkParams.height = binding.scanningView.getJunkSizeRectF().height().toInt()
    junkParams.topMargin = binding.scanningView.getJunkSizeRectF().top.toInt()
    binding.dividerView.layoutParams = junkParams

    val scanningView = binding.scanningView
    scanningView.post(DelayedRunnable(scanningView, 5))

    val fadeAnim = screen.createFadeAnimation()
    binding.scanningView.startAnimation(fadeAnim)

    // The wait equals fadeOutDuration, so step 5 follows the fade.
    delay(screen.fadeOutDuration)
    screen.runWhenCancelDone(JunkScanningAction(screen, 5))
}
