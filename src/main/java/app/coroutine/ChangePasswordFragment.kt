/*
 * Runs a two-step flow that sets a new lock pattern or PIN: the user enters a value, enters it
 * again to confirm, and a match is saved. The pattern and PIN screens are child fragments held in
 * one frame layout. Both are added at view creation and the inactive one is hidden, so switching
 * mode only swaps which child is visible. Each child reports what the user entered through
 * onValue, which uses isFirstEntry and firstPassword to tell a first entry from a confirmation. A
 * confirmed value goes to saveNewPassword, which needs the activity callback set in
 * onActivityCreated and a live binding.
 */
package app.coroutine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.asLiveData
import com.eliteantivirus.booster.applock.R
import com.example.applocker.applockui.screens.AppLockUIActivity
import app.callback2.AppLockCallback as AppLockUICallback
import app.callback2.ConfirmResult
import app.callback2.ValueListener
import app.databinding.FragmentChangePasswordBinding as ApplockuiChangePasswordScreenBinding
import app.lockui.BaseLockFragment as LockFragment
import events.AppLockEvents
import events.LoginResultEvent as LoginSuccess
import events.PasswordEvent as PasswordSaved
import app.lock2.AppLockPrefs
import app.looping.AdsLoader
import app.looping.NativeAdLoader
import app.setup.SetupDoneFragment
import app.ui.ads.AdUtils
import fingerprint.login.LockType

/**
 * Handles taps on three header views through onClick, and receives entered passwords from the
 * child screens through onValue.
 */
class ChangePasswordFragment : LockFragment(), View.OnClickListener, ValueListener {
    /**
     * Shared by the show, hide and add helpers; each one replaces it with a new transaction and
     * commits it at once.
     */
    lateinit var transaction: FragmentTransaction
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access only works while
     * the view exists.
     */
    var binding: ApplockuiChangePasswordScreenBinding? = null
    private lateinit var animation: Animation


    // 1 = pattern, 2 = PIN
    private var screenMode: Int = 1

    private lateinit var patternScreen: ListConfig
    private lateinit var pinScreen: PinConfirmScreen

    /**
     * Mode flag read by onValue, while resetSetup reads screenMode instead, so the toggle in
     * onClick updates both together.
     */
    private var isPatternMode: Boolean = true

    /**
     * True until the first valid entry is stored in firstPassword; a failed confirmation leaves it
     * false, so the next entry is compared with the same first value.
     */
    private var isFirstEntry: Boolean = true
    private var firstPassword: String = ""


    private fun showScreen(lockFragment: LockFragment) {
        transaction = childFragmentManager.beginTransaction()
        transaction.show(lockFragment)
        transaction.commit()
    }

    /**
     * Example in pattern mode: a first entry of "012" fails the length check and the state stays
     * at step one. A first entry of "0123" is stored and the titles switch to the confirm wording.
     * A second "0123" is then saved, and any other value shows the mismatch message.
     */
    override fun onValue(newPassword: String) {
        if (isPatternMode) {
            if (isFirstEntry) {
                if (newPassword.length >= 4) {
                    firstPassword = newPassword
                    showConfirmTitle(LockType.PATTERN)
                    isFirstEntry = false
                } else {
                    patternScreen.showResult(false)
                }
            } else {
                if (newPassword == firstPassword) {
                    saveNewPassword(newPassword, LockType.PATTERN)
                    patternScreen.showResult(true)
                } else {
                    showMismatchError(LockType.PATTERN)
                    patternScreen.showResult(false)
                }
            }
        } else {
            // A first PIN entry is stored with no length check here, unlike the pattern branch.
            if (isFirstEntry) {
                firstPassword = newPassword
                showConfirmTitle(LockType.PIN)
                pinScreen.showResult(ConfirmResult.CREATE)
                isFirstEntry = false
            } else {
                if (newPassword == firstPassword) {
                    saveNewPassword(newPassword, LockType.PIN)
                    pinScreen.showResult(ConfirmResult.TRUE)
                } else {
                    showMismatchError(LockType.PIN)
                    pinScreen.showResult(ConfirmResult.FALSE)
                }
            }
        }
    }

    /**
     * Taken from the host activity; saveNewPassword later casts it to AppLockUIActivity, so the
     * host must be that class.
     */
    private lateinit var appLockUICallback: AppLockUICallback


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the host activity does not implement the callback.
        appLockUICallback = activity as AppLockUICallback
    }


    override fun onClick(v: View) {
        when (v) {
            // Makes the other child visible and hides the current one, then switches the texts and
            // flags. resetSetup runs last so that it reads the new screenMode and clears any
            // half-finished entry.
            binding!!.changeModeLayout -> {
                if (isPatternMode) {
                    screenMode = 2
                    binding!!.subtitleText.visibility = View.INVISIBLE
                    showScreen(pinScreen)
                    replaceScreen(patternScreen)
                    showPinModeUi()

                    binding!!.titleText.setText(R.string.app_locker_screen_set_title_pin)
                    binding!!.descriptionText.setText(R.string.app_locker_screen_set_description_pin)
                    isPatternMode = false
                } else {
                    screenMode = 1
                    binding!!.subtitleText.visibility = View.INVISIBLE
                    showScreen(patternScreen)
                    replaceScreen(pinScreen)
                    showPatternModeUi()

                    binding!!.titleText.setText(R.string.app_locker_screen_set_title_pattern)
                    binding!!.descriptionText.setText(R.string.app_locker_screen_set_description_pattern)
                    isPatternMode = true
                }
                resetSetup()
            }

            // The subtitle is only visible after a first entry, so tapping it returns to step one.
            binding!!.subtitleText -> {
                resetSetup()
            }

            binding!!.backImage -> {
                requireActivity().onBackPressed()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val sharePreference = AppLockPrefs.sharedPreferences
        // When the key is missing the default is true, so the screen opens in pattern mode.
        isPatternMode = sharePreference.getBoolean("IS_LOCK_APP_BY_PATTERN", true)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.applockui_change_password_screen,
            container,
            false
        )

        NativeAdLoader.loadNativeAd(binding!!.nativeContainer, "YOUR_NATIVE_AD_ID", 0, R.layout.native_applock_screen, 2)
        binding!!.actionBarAdView.ignoreTriggerAd = true

        // All three views use this fragment's onClick, which tells them apart by comparing the
        // view against each binding field.
        binding!!.changeModeLayout.setOnClickListener(this)
        binding!!.subtitleText.setOnClickListener(this)
        binding!!.backImage.setOnClickListener(this)

        animation = AnimationUtils.loadAnimation(context, R.anim.animation_ring)

        // The child reads this flag from its arguments under "IS_PATTERN_VISIBLE".
        val isPatternVisible = sharePreference.getBoolean("PATTERN_VISIBLE_KEY", true)
        patternScreen = ListConfig()
        val patternBundle = Bundle()
        patternBundle.putBoolean("IS_PATTERN_VISIBLE", isPatternVisible)
        patternScreen.arguments = patternBundle

        pinScreen = PinConfirmScreen()
        // Both child screens are added to the same container, and the inactive one is then hidden.
        // That way a mode switch only toggles visibility and never re-adds a fragment. Children
        // restored from an earlier view are removed first, so each screen is added once.
        childFragmentManager.fragments.forEach { childFragmentManager.beginTransaction().remove(it).commit() }
        // For pattern mode the PIN screen is added first, the pattern screen second, and the PIN
        // screen is then hidden. The PIN branch reverses this, so the active screen is always
        // added last.
        if (isPatternMode) {
            screenMode = 1
            addScreen(pinScreen)
            addScreen(patternScreen)
            replaceScreen(pinScreen)

            showPatternModeUi()
            Log.e("DEVTAG", "initView 1: $isPatternMode")
        } else {
            screenMode = 2
            addScreen(patternScreen)
            addScreen(pinScreen)
            replaceScreen(patternScreen)
            showPinModeUi()
            Log.e("DEVTAG", "initView 2: $isPatternMode")
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdsLoader.flowOf(AdUtils.adsEnabled).asLiveData().observe(viewLifecycleOwner) {
        }
    }

    /**
     * Hides the child but keeps it attached, so showScreen can bring it back with its state.
     */
    private fun replaceScreen(lockFragment: LockFragment) {
        transaction = childFragmentManager.beginTransaction()
        transaction.hide(lockFragment)
        transaction.commit()
    }

    /**
     * Every child goes into the same frame layout, which is why the inactive one must be hidden.
     */
    private fun addScreen(lockFragment: LockFragment) {
        transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_change_password_framelayout, lockFragment)
        transaction.commit()
    }

    /**
     * Shows the subtitle, which acts as the restart control, and switches the title and
     * description to the confirm wording for the given type.
     */
    fun showConfirmTitle(lockType: LockType) {
        when (lockType) {
            LockType.PIN -> {
                binding!!.subtitleText.visibility = View.VISIBLE
                binding!!.titleText.setText(R.string.app_locker_screen_confirm_title_pin)
                binding!!.descriptionText.setText(R.string.app_locker_screen_confirm_description_pin)
            }

            LockType.PATTERN -> {
                binding!!.subtitleText.visibility = View.VISIBLE
                binding!!.titleText.setText(R.string.app_locker_screen_confirm_title_pattern)
                binding!!.descriptionText.setText(R.string.app_locker_screen_confirm_description_pattern)
            }

            else -> {}
        }
    }


    /**
     * Puts the error wording in place and plays the animation loaded in onCreateView on the
     * container.
     */
    private fun showMismatchError(lockType: LockType) {
        when (lockType) {
            LockType.PIN -> {
                binding!!.titleText.setText(R.string.app_locker_screen_confirm_title_pin)
                binding!!.descriptionText.setText(R.string.app_locker_screen_confirm_false_description_pin)
                binding!!.containerLayout.startAnimation(animation)
            }

            LockType.PATTERN -> {
                binding!!.titleText.setText(R.string.app_locker_screen_confirm_title_pattern)
                binding!!.descriptionText.setText(R.string.app_locker_screen_confirm_false_description_pattern)
                binding!!.containerLayout.startAnimation(animation)
            }

            else -> {}
        }
    }

    /**
     * Shows the success wording, then branches on whether a security answer is stored. With one, a
     * PasswordSaved event is passed to screenEvents.k, and a LoginSuccess event follows when the
     * activity was launched with the login action. Without one, SetupDoneFragment is shown and the
     * value is kept on the activity as pending instead.
     */
    private fun saveNewPassword(password: String, lockType: LockType) {
        when (lockType) {
            LockType.PIN -> {
                binding!!.titleText.setText(R.string.app_locker_screen_confirm_title_pin)
                binding!!.descriptionText.setText(R.string.app_locker_screen_confirm_true_description_pin)
            }

            LockType.PATTERN -> {
                binding!!.titleText.setText(R.string.app_locker_screen_confirm_title_pattern)
                binding!!.descriptionText.setText(R.string.app_locker_screen_confirm_true_description_pattern)
            }

            else -> {}
        }
        val isPattern = lockType == LockType.PATTERN
        val activity = appLockUICallback as AppLockUIActivity
        if (AppLockPrefs.readSecurityAnswer().isNotEmpty()) {
            AppLockEvents.screenEvents.k(PasswordSaved(password, isPattern))
            // getStringExtra returns null when the extra is absent, so the comparison below is
            // false in that case.
            val action = activity.intent.getStringExtra("FUNCTION_ACTION_KEY")
            if (action == "LOGIN_ACTION") {
                AppLockEvents.screenEvents.k(LoginSuccess(activity.lockRequest(), true))
            }
        } else {
            activity.showFragment(SetupDoneFragment())
            activity.pendingPassword = password
            activity.pendingIsPattern = isPattern
        }
    }

    /**
     * Puts the flow back at step one for the mode in screenMode and hides the restart subtitle.
     */
    private fun resetSetup() {
        binding!!.subtitleText.visibility = View.INVISIBLE
        if (screenMode == 1) {
            firstPassword = ""
            isFirstEntry = true

            binding!!.titleText.setText(R.string.app_locker_screen_set_title_pattern)
            binding!!.descriptionText.setText(R.string.app_locker_screen_set_description_pattern)
        } else {
            firstPassword = ""
            isFirstEntry = true

            // Only the PIN branch clears the child's input view; this requires pinScreen's binding
            // to exist.
            pinScreen.binding!!.pinLockView.resetPinLockView()

            binding!!.titleText.setText(R.string.app_locker_screen_set_title_pin)
            binding!!.descriptionText.setText(R.string.app_locker_screen_set_description_pin)
        }
    }

    /**
     * The toggle label and icon refer to PIN, the mode a tap would switch to, while the titles
     * describe entering a pattern.
     */
    private fun showPatternModeUi() {
        binding!!.changeModeText.setText(R.string.app_locker_screen_change_pin_password)
        binding!!.titleText.setText(R.string.app_locker_screen_set_title_pattern)
        binding!!.descriptionText.setText(R.string.app_locker_screen_set_description_pattern)
        binding!!.changeModeImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.applockui_pin_mode
            )
        )
    }

    /**
     * Mirror of showPatternModeUi: the toggle offers pattern, and the titles ask for a PIN.
     */
    private fun showPinModeUi() {
        binding!!.changeModeText.setText(R.string.app_locker_screen_change_pattern_password)
        binding!!.titleText.setText(R.string.app_locker_screen_set_title_pin)
        binding!!.descriptionText.setText(R.string.app_locker_screen_set_description_pin)
        binding!!.changeModeImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.applockui_pattern_mode
            )
        )
    }

    companion object {
        private const val START_MODE = 0
    }
}
