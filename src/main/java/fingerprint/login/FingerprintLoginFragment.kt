/*
 * Shows the fingerprint login screen and moves its icon and label between NORMAL, SUCCESS and
 * FAILED. updateState records the new state and applies it once the fragment is started. SUCCESS
 * fades the icon out and hands over to FingerprintAnimationListener for the fade-in and the
 * success callback, while FAILED shakes the icon. onCreateView creates the binding, and
 * onViewCreated then sets the starting NORMAL look.
 */
package fingerprint.login

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBindingBase
import com.eliteantivirus.booster.applock.R
import androidx.lifecycle.lifecycleScope
import app.lockui.BaseLockFragment

class FingerprintLoginFragment : BaseLockFragment() {
    var binding: ImageTextBindingBase? = null
    private var state = 0
    var showAnimation: AnimatorSet? = null
    var hideAnimation: AnimatorSet? = null
    private var shakeAnimation: Animation? = null
    /**
     * FingerprintAnimationListener reads this field and casts it to LoginFragment to report
     * success after the icon animation ends.
     */
    var lockListHolder: FingerprintCallback? = null
    fun updateState(newState: Int) {
        // launchWhenStarted holds the block until the fragment is at least STARTED, so a state set
        // earlier is applied then.
        lifecycleScope.launchWhenStarted {
            // animate is true only on a change. Repeating the current state skips the image swap
            // for NORMAL and the fade for SUCCESS, but it still updates the label.
            val animate = newState != state
            if (animate) state = newState
            when (newState) {
                // FAILED ignores animate, so every failed attempt reloads bounce_anim and shakes
                // the icon again, even twice in a row.
                FAILED -> {
                    binding!!.icon.setImageResource(R.drawable.finger_print_unlock_failed_icon)
                    binding!!.label.text = getString(R.string.fingerprint_unlock_failed)
                    binding!!.label.visibility = View.VISIBLE
                    shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce_anim)
                    val i = ShakeInterpolator()
                    i.amplitude = 0.2
                    i.frequency = 20.0
                    shakeAnimation?.interpolator = i
                    // A repeatCount of 5 plays the shake once and then 5 more times, 6 runs in
                    // all.
                    shakeAnimation?.repeatCount = 5
                    shakeAnimation?.setAnimationListener(ShakeAnimationListener())
                    binding!!.icon.startAnimation(shakeAnimation)
                }
                NORMAL -> {
                    if (animate) {
                        binding!!.icon.setImageResource(R.drawable.finger_print_icon)
                    }
                    binding!!.label.visibility = View.INVISIBLE
                }
                SUCCESS -> {
                    if (animate) {
                        // The set is built once. Later successes cancel and restart the same
                        // instance, which keeps its single FADE_FINGERPRINT listener.
                        if (showAnimation == null) {
                            showAnimation = AnimatorSet()
                            showAnimation!!.playTogether(
                                ObjectAnimator.ofFloat(
                                    binding!!.icon,
                                    "alpha",
                                    1f,
                                    0f
                                ),
                                ObjectAnimator.ofFloat(binding!!.icon, "scaleX", 1f, 0.3f),
                                ObjectAnimator.ofFloat(binding!!.icon, "scaleY", 1f, 0.3f)
                            )
                            showAnimation!!.interpolator = AccelerateInterpolator()
                            showAnimation!!.duration = animDuration
                            showAnimation!!.addListener(
                                FingerprintAnimationListener(
                                    this@FingerprintLoginFragment,
                                    FingerprintAnimationListener.FADE_FINGERPRINT
                                )
                            )
                            showAnimation!!.start()
                        } else {
                            showAnimation!!.cancel()
                            showAnimation!!.start()
                        }
                    }
                    binding!!.label.visibility = View.VISIBLE
                    binding!!.label.text = getString(R.string.fingerprint_unlock_success)
                }
            }
        }
    }

    /**
     * 3 × 100 = 300 ms, shared by showAnimation and hideAnimation.
     */
    val animDuration = 3L * 100L
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fingerprint_login_fragment, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // state starts at 0, which equals NORMAL, so this first call has animate false: the icon
        // keeps its inflated image and only the label is hidden.
        updateState(NORMAL)
    }

    companion object {
        const val NORMAL = 0
        const val SUCCESS = 1
        const val FAILED = 2
    }
}
