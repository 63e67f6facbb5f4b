/*
 * Receives every frame of a ValueAnimator and applies it to a target chosen by the integer
 * selector, across sixteen branches. The target and the animated value are cast on each frame, so
 * a selector that does not match the target's class or the animator's value type throws at the
 * first update. Most branches write the value into a view field, a layout parameter or a
 * background color and then request a redraw. Some first check the target's binding or visibility,
 * so frames that arrive after the view is gone are skipped or the animator is cancelled.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverScanningScreen
import com.example.antivirus.applock.clean.functions.filescanner.screens.FileScannerScanningScreen
import com.example.antivirus.applock.clean.functions.tallalia.screens.ProgressCleanJunkScreen
import com.example.antivirus.applock.clean.functions.main.screens.SplashScreen
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioResultScreen
import com.example.antivirus.applock.clean.ui.common.HandSwitchButtonView
import com.example.antivirus.applock.clean.ui.cpucooler.MyTemporary
import com.example.antivirus.applock.clean.ui.duplicateimage.ScanViewCustom
import com.example.antivirus.applock.clean.ui.tallalia.ProgressViewJunk
import com.example.antivirus.applock.clean.ui.savebattery.AnimationBatteryView
import com.example.antivirus.applock.clean.ui.savebattery.MyBattery
import com.example.antivirus.applock.clean.ui.virusscanner.BootstrapProgressBar
import com.garterix.inhouse.ui.ScrollImage
import app.paint.PaintUpdater
import app.fade.AlphaTarget

/**
 * Forwards animator updates to the target object; [type] selects how the target reacts.
 */
class AnimationUpdateDispatcher(
    val target: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Branches reading animatedValue as Int (1, 3, 4, 5, 7, 8, 10, 11, else) need an Int-valued
     * animator such as ofInt or ofArgb. Branches reading it as Float (2, 6, 9, 12, 14) need
     * ofFloat.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {

                val self = target as AnimatedDrawable
                // A null mode counts as AUTOMATIC. Only ENABLED redraws the drawable; every other
                // mode hands config.currentValue() to the listener, and this frame's animatedValue
                // is not used.
                val mode = (self.mode ?: DrawableMode.AUTOMATIC)

                if (mode == DrawableMode.ENABLED) {
                    self.invalidateSelf()
                } else {
                    self.listener?.onUpdate(self.config.currentValue())
                }
            }

            1 -> {
                (target as BatterySaverScanningScreen).run() {
                    val color = animation.animatedValue as Int
                    // The binding is read once into a local, so the check and the use see the same
                    // value. When it is null, the screen's own animator is cancelled so no further
                    // frames arrive.
                    val currentBinding = binding
                    if (currentBinding != null) {
                        currentBinding.body.setBackgroundColor(color)
                    } else {
                        animator?.cancel();
                    }
                }
            }

            2 -> {
                (target as FileScannerScanningScreen).run {
                    if (isVisible) {
                        val animatedValue = animation.animatedValue as Float
                        // Open ranges pick the dots: (0, 0.5) gives "", (0.5, 1) gives ".", (1, 2)
                        // gives "..". Everything else, including exactly 0, 0.5, 1 and values of 2
                        // or more, gives "...". For example, 0.7 shows "." and 1.0 shows "...".
                        if ((animatedValue > 0 && animatedValue < 0.5f)) {
                            if (isVisible) {
                                val textView = binding!!.titleView
                                textView?.text = ""
                            }
                        } else if ((animatedValue > 0.5f && animatedValue < 1.0f)) {
                            if (isVisible) {
                                val textView = binding!!.titleView
                                textView!!.text = "."
                            }
                        } else if ((animatedValue > 1.0f && animatedValue < 2.0f)) {
                            if (isVisible) {
                                binding!!.titleView.text = ".."
                            }
                        } else {
                            if (isVisible) {
                                binding!!.titleView.text = "..."
                            }
                        }
                    }
                }
            }

            3 -> {
                (target as ProgressCleanJunkScreen).run {
                    val color = animation.animatedValue as Int
                    binding.contentWrapper.setBackgroundColor(color)
                }
            }

            4 -> {
                (target as SplashScreen).run {
                    // Safe calls make a null binding or progress bar skip the frame silently.
                    binding?.progressBar?.setProgress(animation.animatedValue as Int)
                }
            }

            5 -> {
                (target as BelriLioResultScreen).run {
                    val currentBinding = binding
                    if (currentBinding != null) {
                        var layoutParams = currentBinding.divider.layoutParams
                        layoutParams.height = animation.animatedValue as Int
                        // The params are assigned back because changing height alone does not
                        // trigger a new layout; setLayoutParams does.
                        binding!!.divider.layoutParams = layoutParams
                    }
                }
            }

            6 -> {
                (target as HandSwitchButtonView).run {
                    progress = animation.animatedValue as Float
                    bounds.run {
                        val mStartOffset = left
                        // Travel is right minus thumb width minus left. With left 10, right 110
                        // and thumb width 40, travel is 60, and progress 0.5 moves the thumb by 30
                        // to span 40 to 80.
                        val mEndOffset = right - thumb.width() - mStartOffset
                        val startOffset = progress * mEndOffset
                        val width = thumb.width()
                        // Both rects are reset to the left edge before offset, so each frame's
                        // shift is absolute rather than added to the previous frame's.
                        thumb.left = left
                        thumb.right = left + width
                        thumb.offset(startOffset, 0f)
                        thumbClip.left = left
                        thumbClip.right = left + width
                        thumbClip.offset(startOffset, 0f)
                        invalidate()
                    }
                }
            }

            7 -> {
                (target as MyTemporary).run {
                    val value = animation.animatedValue as Int
                    update(value, false)
                }
            }

            8 -> {
                (target as ScanViewCustom).run {
                    val value = animation.animatedValue as Int
                    // Slow sweep for the first 180 steps, then a faster one
                    if (value < 180) {
                        angle = value / 3f
                    } else {
                        // The two formulas meet at 180, since 180 / 3 = 60. Value 270 gives 60 +
                        // 0.5 × 300 = 210, and value 360 gives 360.
                        angle = 60f + ((value - 180f) / 180f) * 300f
                    }
                    offset = (value.toFloat()) - angle;
                    // The 90-degree shift comes after offset is computed, so offset uses the
                    // unshifted angle. Value 90 gives offset 60 and a final angle of -60.
                    angle -= 90f;
                    invalidate()
                }
            }

            9 -> {
                (target as ProgressViewJunk).run {
                    progress = animation.animatedValue as Float
                    invalidate()
                }
            }

            10 -> {
                (target as AnimationBatteryView).run {
                    rect.top = animation.animatedValue as Int
                    // The animated Int is the split line: topRect covers bounds above it and
                    // bottomRect covers bounds below it. Both are new objects on each frame.
                    topRect = RectF(bounds.left, bounds.top, bounds.right, rect.top.toFloat())
                    bottomRect = RectF(bounds.left, rect.top.toFloat(), bounds.right, bounds.bottom)
                    updateRects()
                    invalidate()
                }
            }

            11 -> {
                (target as MyBattery).run {
                    // While the view is not visible, frames are ignored but the animator keeps
                    // running.
                    if (getVisibility() == View.VISIBLE) {
                        val value = animation.animatedValue as Int
                        update(value, false)
                    }
                }
            }

            12 -> {
                (target as PaintUpdater).run {
                    // The Float is truncated toward zero, so 42.9 becomes 42, before callback
                    // runs.
                    progress = (animation.animatedValue as Float).toInt()
                    callback()
                }
            }

            13 -> {
                (target as BootstrapProgressBar).run {
                    // The animated value is ignored; the frame only forces a redraw, so the bar
                    // draws from its own state.
                    invalidate()
                }
            }

            14 -> {
                (target as AlphaTarget).run {
                    // Inside run, target resolves to the AlphaTarget's own member, because the run
                    // receiver is searched before the dispatcher's field.
                    target.alpha = animation.animatedValue as Float
                }
            }

            else -> {
                (target as ScrollImage).run {
                    // Any selector outside 0 to 14 lands here. The Int is written as an absolute y
                    // in pixels, so the animator's start and end values are positions, not deltas.
                    content.y = (animation.animatedValue as Int).toFloat()
                }
            }

        }


    }

}
