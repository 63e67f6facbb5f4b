package app.tallalia.callbacks

import app.tallalia.runWhenViewReady
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.os.Build
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.callbacks.AppPermissionDialog
import app.launcher.CoroutineLauncher
import app.features.RiskLevel
import app.util3.AppUtils
import com.bumptech.glide.setVisible
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen

// One observer per kind; kind selects which screen update this instance performs.
class JunkScanningCallback(val screen: TallaLiaScanningScreen, val kind: Int) : (Any?) -> Unit {
  /**
   * Each kind casts args to its own type (Boolean, Long or Int), and a mismatched value throws
   * ClassCastException.
   */
  override fun invoke(args: Any?) {
    when (kind) {
      0 -> {
        setVisible(screen.binding!!.contentContainer, !(args as Boolean))
        return
      }
      1 -> {
        screen.binding!!.scanningView.setJunkSize((args as Long))
        return
      }
      2 -> {
        val percent = (args as Int)
        val binding = screen.binding!!
        binding.secondProgressBar.progress = percent
        // The panel swap and the rescan run only when progress reaches exactly 100.
        if (percent == 100) {
          val rightView = binding.rightContainer
          val leftView = binding.leftContainer
          // An existing set is cancelled and, being non-null, is not rebuilt or restarted; only
          // the first 100 builds and starts it.
          if (screen.animatorSet != null)
            screen.animatorSet!!.cancel()
          if (screen.animatorSet == null) {
            screen.animatorSet = AnimatorSet()
            // The right panel slides up by its own height and fades out while the left panel rises
            // into its place and fades in.
            screen.animatorSet!!.playTogether(
              ObjectAnimator.ofFloat(
                rightView,
                "translationY",
                0f,
                0.toFloat() - rightView.height
              ),
              ObjectAnimator.ofFloat(
                rightView,
                "alpha",
                1f,
                0f
              ),
              ObjectAnimator.ofFloat(
                leftView,
                "translationY",
                0.toFloat(),
                0.toFloat() - (screen.requireContext().resources.displayMetrics.densityDpi
                  .toFloat() / 160 * 24 + rightView.height)
              ),
              ObjectAnimator.ofFloat(
                leftView,
                "alpha",
                0.3f,
                1f
              )
            )
            screen.animatorSet!!.interpolator = LinearInterpolator()
            screen.animatorSet!!.duration = 500
            screen.animatorSet!!.start()
          }
          // The rescan is launched even when no new animation was started.
          CoroutineLauncher.scopeOf(screen).launchTask { restartScan(screen) }
        }
        return
      }
      3 -> {
        screen.binding!!.firstProgressBar.progress = (args as Int)
        return
      }
      4 -> {
        if (args as Boolean)
          CoroutineLauncher.scopeOf(screen).launchTask { scanFlow(screen) }
        return
      }
      5 -> {
        if (args as Boolean)
          screen.runWhenViewReady(JunkScanningAction(screen, 3))
        return
      }
      6 -> {
        if (args as Boolean) {
          val noVirusColor = ContextCompat.getColor(screen.requireContext(), R.color.colorRedVirus)
          val virusColor = ContextCompat.getColor(screen.requireContext(), R.color.colorProgressVirus)
          val binding = screen.binding!!
          val sdkVersion = Build.VERSION.SDK_INT
          val scanningView = binding.scanningView
          val paint = scanningView.paint
          // At or below Lollipop a solid color is used; newer versions get a sweep gradient.
          if (sdkVersion <= Build.VERSION_CODES.LOLLIPOP) {
            paint.color = virusColor
          } else {
            // SweepGradient requires as many colors as positions, so shaderColors must hold
            // exactly three entries.
            val gradientColors = scanningView.shaderColors
            gradientColors[2] = virusColor
            gradientColors[1] = virusColor
            gradientColors[0] = Color.TRANSPARENT
            val sweepBounds = scanningView.sweepBounds
            // The sweep is centered on the middle of sweepBounds and runs from transparent at 0 to
            // virusColor from 0.2 on.
            val shader = SweepGradient(
              (sweepBounds.left + sweepBounds.right) / 2,
              (sweepBounds.top + sweepBounds.bottom) / 2,
              gradientColors,
              floatArrayOf(0f, 0.2f, 0.6f)
            )
            paint.shader = shader
          }
          paint.style = Paint.Style.FILL
          scanningView.invalidate()
          binding.firstProgressBar.setBgPaintColor(noVirusColor)
          binding.secondProgressBar.setFGPaintColor(noVirusColor)
          AppUtils.animateRiskBackground(binding.rootLayout, RiskLevel.Safety, RiskLevel.Dangerous)
        }
        return
      }
      7 -> {
        // The cast throws if args is not a Boolean, but the dialog is shown for either value.
        args as Boolean
        val dialog = AppPermissionDialog()
        dialog.callback = JunkScanningAction(screen, 2)
        dialog.show(screen.requireActivity().supportFragmentManager, AppPermissionDialog::class.java.name)
        return
      }
      8 -> {
        if (args as Boolean) {
          screen.scanDoneEvent.trigger()
        }
        return
      }
      else -> {
        if (args as Boolean) {
          screen.adReadyEvent.trigger()
        }
        return
      }
    }
  }
}
