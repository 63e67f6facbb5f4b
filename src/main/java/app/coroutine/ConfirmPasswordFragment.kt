/*
 * Shows a confirmation step for a lock secret passed in the arguments. It embeds a pattern or PIN
 * entry child, chosen from the stored lock mode, and checks each value that child reports back
 * through onValue. A match or mismatch is shown on the child, and a mismatch also plays the ring
 * animation on the container. Either outcome is sent as a ConfirmEvent carrying the host
 * activity's lock request, but only when that activity implements AppLockCallback. onCreateView
 * must run first, because it sets the expected secret, the mode and the animation that onValue and
 * its helpers read.
 */
package app.coroutine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import app.callback2.AppLockCallback
import app.callback2.ConfirmResult
import app.callback2.ValueListener
import app.databinding.FragmentConfirmBindingBase
import app.lock2.AppLockPrefs
import events.AppLockEvents
import app.lockui.BaseLockFragment
import events.PatternEvent as ConfirmEvent
import com.eliteantivirus.booster.applock.R
import fingerprint.login.LockType

class ConfirmPasswordFragment : BaseLockFragment(), ValueListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every path that uses binding!!
     * (including showFailure reached from onValue) must only run while the view exists.
     */
    private var binding: app.databinding.FragmentConfirmBindingBase? = null
    private lateinit var transaction: FragmentTransaction

    private lateinit var patternScreen: app.coroutine.ListConfig
    private lateinit var pinScreen: app.coroutine.PinConfirmScreen
    private lateinit var confirmPassword: String
    /**
     * Read from preferences in onCreateView, defaulting to pattern mode when nothing is stored. It
     * decides both which child is shown and how onValue reports results, which keeps the two
     * consistent.
     */
    private var patternMode = true
    private lateinit var animation: Animation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            R.layout.applockui_confirm_screen, container, false
        )

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments. The SEND_PASSWORD value is the reference every entered value is compared
        // against.
        confirmPassword = requireArguments().getString("SEND_PASSWORD").toString()

        patternMode = (AppLockPrefs.sharedPreferences.getBoolean("IS_LOCK_APP_BY_PATTERN", true))

        val patternVisible = (AppLockPrefs.sharedPreferences.getBoolean("PATTERN_VISIBLE_KEY", true))

        // The pattern child gets the stored visibility flag as an argument before it is attached.
        patternScreen = app.coroutine.ListConfig()
        patternScreen.arguments =
            bundleOf("IS_PATTERN_VISIBLE" to patternVisible)

        pinScreen = app.coroutine.PinConfirmScreen()

        // Loaded once here and reused by showFailure for every failed attempt.
        animation = AnimationUtils.loadAnimation(context, R.anim.animation_ring);

        if (patternMode) {
            binding!!.titleText.setText(R.string.private_message_screen_set_title_pattern)
            showChildFragment(patternScreen)
        } else {
            binding!!.titleText.setText(R.string.private_message_screen_set_title_pin)
            showChildFragment(pinScreen)
        }

        binding!!.backImage.setOnClickListener {
            activity?.onBackPressed()
        }

        return binding!!.root
    }

    /**
     * Called with each value entered in the child, using exact string equality, so "1234" matches
     * "1234" but "1234 " does not. The result goes to the child (a boolean for pattern, a
     * ConfirmResult for PIN) and, through showSuccess or showFailure, to the event stream.
     */
    override fun onValue(newPassword: String) {
        if (patternMode) {
            if (newPassword == confirmPassword) {
                showSuccess(LockType.PATTERN)
                patternScreen.showResult(true)
            } else {
                showFailure(LockType.PATTERN)
                patternScreen.showResult(false)
            }
        } else {
            if (newPassword == confirmPassword) {
                showSuccess(LockType.PIN)
                pinScreen.showResult(ConfirmResult.TRUE)
            } else {
                showFailure(LockType.PIN)
                pinScreen.showResult(ConfirmResult.FALSE)
            }
        }
    }

    /**
     * Uses replace, so each call swaps out any child already in the container.
     */
    fun showChildFragment(screen: BaseLockFragment) {
        transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_confirm_framelayout, screen)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The LockType only selects the log message; the event sent is the same for both types.
     */
    fun showSuccess(type: LockType) {
        if (type == LockType.PIN) {
            Log.e("LOCKUI", "onConfirmTrue: pin")
        } else if (type == LockType.PATTERN) {
            Log.e("LOCKUI", "onConfirmTrue: pattern")
        }
        // When the host activity does not implement AppLockCallback no event is sent, and the
        // outcome is only visible on the child.
        if (activity is AppLockCallback) {
            val action: ConfirmEvent =
                ConfirmEvent(
                    (activity as AppLockCallback).lockRequest(),
                    true
                )
            AppLockEvents.screenEvents.k(action)
        }
    }

    /**
     * Both types play the same animation on containerLayout. A type other than PIN or PATTERN
     * skips the animation but still sends the failure event.
     */
    fun showFailure(type: LockType) {
        if (type == LockType.PIN) {
            binding!!.containerLayout.startAnimation(animation)
        } else if (type == LockType.PATTERN) {
            binding!!.containerLayout.startAnimation(animation)
        }
        if (activity is AppLockCallback) {
            val action: ConfirmEvent =
                ConfirmEvent(
                    (activity as AppLockCallback).lockRequest(),
                    false
                )
            AppLockEvents.screenEvents.k(action)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
