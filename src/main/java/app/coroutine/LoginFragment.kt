/*
 * Runs the unlock screen for a locked app: it shows that app's icon, a native ad, and a child
 * entry screen. The child is either a fingerprint prompt or a pattern or PIN entry, depending on
 * preferences and device support. Entered values come back through onValue and are compared with
 * the secret from the arguments; outcomes are logged to Analytics and sent as LoginEvent objects
 * carrying the host activity's lock request. setupLoginScreen and startFingerprintAuth call each
 * other: fingerprint is tried first, and clearing fingerprintEnabled makes the next
 * setupLoginScreen call fall back to pattern or PIN. A FingerprintHelper is created per attempt,
 * and its cancellation signal is cancelled before each new attempt, on fallback and in onDestroy.
 */
package app.coroutine

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import analytics.Analytics
import app.callback2.AppLockCallback
import app.callback2.ConfirmResult
import app.callback2.ValueListener
import app.databinding.LoginBindingBase
import androidx.lifecycle.asLiveData
import app.lock.AppInfoRepository
import app.lock.FunctionLockManager
import app.lock2.AppLockPrefs
import events.AppLockEvents
import app.lockui.BaseLockFragment
import events.LoginResultEvent as LoginEvent
import app.looping.NativeAdLoader
import androidx.lifecycle.lifecycleScope
import app.screens.BackScreen
import app.security.fingerprint.FingerprintHelper
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import fingerprint.login.FingerprintCallback
import fingerprint.login.FingerprintLoginFragment
import fingerprint.login.LockType

class LoginFragment : BaseLockFragment(),
    ValueListener, FingerprintCallback {


    var binding: LoginBindingBase? = null
    private lateinit var transaction: FragmentTransaction
    private lateinit var patternScreen: app.coroutine.ListConfig
    private lateinit var pinScreen: app.coroutine.PinConfirmScreen
    lateinit var fingerPrintScreen: FingerprintLoginFragment
    private lateinit var confirmPassword: String
    private lateinit var pkgName: String
    private var patternMode : Boolean = true
    /**
     * Read when the fragment object is constructed, not on each view creation. Once the
     * description link or a failed fingerprint check sets it to false, it stays false for this
     * instance.
     */
    var fingerprintEnabled = AppLockPrefs.sharedPreferences.getBoolean("IS_FINGERPRINT_ENABLE", true)
    private lateinit var animation: Animation
    private var fingerprintHelper: app.security.fingerprint.FingerprintHelper? = null
    /**
     * Installed as the helper's callback in startFingerprintAuth each time a scan starts.
     */
    private val fingerprintListener = app.coroutine.OwnerHolder(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = app.databinding.LoginBindingBase.inflate(inflater, container, false)

        confirmPassword = arguments?.getString("SEND_PASSWORD").toString()
        // PACKAGE_NAME names the app whose icon is shown; the check below may replace it with this
        // app's own package.
        pkgName = arguments?.getString("PACKAGE_NAME").toString()

        patternMode = (AppLockPrefs.sharedPreferences.getBoolean("IS_LOCK_APP_BY_PATTERN", true))

        // The block runs once the lifecycle reaches STARTED, so the animation and the first
        // setupLoginScreen call happen after onCreateView has returned. showFailure relies on the
        // animation having been loaded by then.
        lifecycleScope.launchWhenStarted {

            animation = AnimationUtils.loadAnimation(context, R.anim.animation_ring);

            setupLoginScreen()

            // Lets the user skip fingerprint. It clears the flag, rebuilds the screen with pattern
            // or PIN, and hides itself so it cannot be pressed again.
            binding!!.descriptionText.setOnClickListener { v ->
                fingerprintEnabled = false
                setupLoginScreen()
                v.visibility = View.INVISIBLE
            }

            // Casts without a check, so the host activity must implement AppLockCallback for this
            // click to work.
            binding!!.titleText.setOnClickListener { _ ->
                (activity as AppLockCallback).navigate(
                    BackScreen()
                )
            }
        }

        binding!!.appIcon.setOnClickListener { _ ->
            activity?.onBackPressed()
        }

        val normalAppInfo = app.lock.FunctionLockManager
        // When startsWithPrefix matches the package name, this app's own package is used instead,
        // so its own icon is shown.
        if (normalAppInfo.startsWithPrefix(pkgName)) {
            pkgName = requireContext().applicationContext.packageName
        }

        val android_App_Info = app.lock.AppInfoRepository.getAppInfo(pkgName)

        val context = context

        if (android_App_Info != null && context != null) {
            // A package that is not found yields a null icon, which leaves backImage empty instead
            // of failing.
            val icon: Drawable? = try {
                requireContext().packageManager.getApplicationIcon(android_App_Info.packageName)
            } catch (ignored: PackageManager.NameNotFoundException) {
                null
            }
            binding!!.backImage.setImageDrawable(icon)
        }
        // The ad is requested here regardless of the ads setting; onViewCreated hides the
        // container when ads are disabled.
        binding!!.nativeContainer
            .let {
                NativeAdLoader.loadNativeAd(
                    it,
                    "YOUR_NATIVE_AD_UNIT_ID",
                    0,
                    R.layout.native_applock_screen,
                    2
                )
            }

        Analytics.logEvent("app_lock_lockscreen_show_success")

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running scan and clears the helper's callback. Because this also runs here
        // and not only on fallback, a scan does not outlive the fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintHelper?.let {
                it.cancellationSignal?.cancel()
                it.cancellationSignal = null
                it.callback = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so the observer stops with the view. The container is
        // only hidden on false and is never shown again if the value later turns true.
        AdUtils.adsEnabled.asLiveData()
            .observe(viewLifecycleOwner) { adsEnabled: Boolean ->
                if (!adsEnabled) {
                    binding?.nativeContainer?.visibility = View.GONE
                }
            }
    }

    /**
     * Uses exact string equality. In pattern mode the result goes to the pattern view through
     * setViewMode. On failure in either mode the root background switches to the danger gradient,
     * and nothing here resets it on a later success.
     */
    override fun onValue(newPassword: String) {
        if(patternMode) {
            if (newPassword == confirmPassword) {
                showSuccess()
                patternScreen.binding!!.patternLockView.setViewMode(0)
            } else {
                showFailure(LockType.PATTERN)
                patternScreen.binding!!.patternLockView.setViewMode(2)
                binding!!.root.setBackgroundResource(R.drawable.dangerous_gradient_background)
            }
        } else {
            if (newPassword == confirmPassword) {
                showSuccess()
                pinScreen.showResult(ConfirmResult.TRUE)
            } else {
                showFailure(LockType.PIN)
                pinScreen.showResult(ConfirmResult.FALSE)
                binding!!.root.setBackgroundResource(R.drawable.dangerous_gradient_background)
            }
        }
    }

    /**
     * With fingerprint enabled it delegates to startFingerprintAuth. Otherwise it stops any scan,
     * shows titleText and attaches a fresh pattern or PIN child, so patternScreen or pinScreen is
     * only initialized once this branch has run.
     */
    fun setupLoginScreen() {
        if(fingerprintEnabled){
            startFingerprintAuth()
        }else {
            binding!!.titleText.visibility = View.VISIBLE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fingerprintHelper?.let {
                    it.cancellationSignal?.cancel()
                    it.cancellationSignal = null
                    it.callback = null
                }
            }

            if(patternMode){
                val patternVisible = (AppLockPrefs.sharedPreferences.getBoolean("PATTERN_VISIBLE_KEY", true))
                patternScreen = app.coroutine.ListConfig()
                patternScreen.arguments =
                    bundleOf("IS_PATTERN_VISIBLE" to patternVisible)
                binding!!.changeUnlockButton.setText(R.string.app_locker_screen_login_title_confirm_password_pattern)
                showChildFragment(patternScreen)
            }else {
                pinScreen = app.coroutine.PinConfirmScreen()
                binding!!.changeUnlockButton.setText(R.string.app_locker_screen_login_title_confirm_password_pin)
                showChildFragment(pinScreen)
            }
        }
    }

    /**
     * replace swaps out the fingerprint child when falling back. Commit is skipped while the
     * activity is finishing, which leaves the container unchanged.
     */
    fun showChildFragment(screen: BaseLockFragment) {
        transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_login_framelayout, screen)
        if (!requireActivity().isFinishing
        ) {
            transaction.commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Both types play the same animation on viewGroup. Without an AppLockCallback host, neither
     * the analytics event nor the LoginEvent is sent.
     */
    fun showFailure(type: LockType) {
        if(type == LockType.PIN){
            binding!!.viewGroup.startAnimation(animation);
        }else if(type == LockType.PATTERN){
            binding!!.viewGroup.startAnimation(animation);
        }
        if (activity is AppLockCallback) {
            Analytics.logEvent("app_lock_lockscreen_enter_password_fail")
            val action = LoginEvent((activity as AppLockCallback).lockRequest(), false)
            AppLockEvents.screenEvents.k(action)
        }
    }

    /**
     * As with failure, both the analytics event and the LoginEvent depend on the host implementing
     * AppLockCallback.
     */
    fun showSuccess() {
        if (activity is AppLockCallback) {
            Analytics.logEvent("app_lock_lockscreen_enter_password_success")
            val action: LoginEvent = LoginEvent(
                (activity as AppLockCallback).lockRequest(),
                true
            )
            AppLockEvents.screenEvents.k(action)
        }
    }

    /**
     * Below API level M, fingerprint is never attempted and the screen falls back directly.
     * Otherwise any earlier helper is cancelled first, so only one scan runs at a time.
     */
    fun startFingerprintAuth()  {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintHelper?.let {
                it.cancellationSignal?.cancel()
                it.cancellationSignal = null
                it.callback = null
            }
            fingerprintHelper = app.security.fingerprint.FingerprintHelper(
                    requireContext()
            )
            // Falls back when the hardware is unavailable or no fingerprint is enrolled. The flag
            // is cleared before setupLoginScreen is called, which is what stops the two methods
            // from calling each other again.
            if (!fingerprintHelper!!.isFingerprintAvailable
                || fingerprintHelper?.fingerprintManager?.hasEnrolledFingerprints() != true
            ) {
                fingerprintHelper = null
                fingerprintEnabled = false
                setupLoginScreen()
            }else{
                // The fingerprint child gets this fragment as lockListHolder before it is
                // attached. The description link is then shown, offering pattern or PIN instead,
                // and titleText is hidden.
                fingerPrintScreen = FingerprintLoginFragment()
                fingerPrintScreen.updateState(0)
                fingerPrintScreen.lockListHolder = this
                binding!!.changeUnlockButton.setText(R.string.verify_fingerprint)
                val description = if(patternMode) R.string.unlock_with_pattern else R.string.unlock_with_pin_code
                binding!!.descriptionText.setText(description)
                binding!!.descriptionText.visibility = View.VISIBLE
                binding!!.titleText.visibility = View.GONE
                showChildFragment(fingerPrintScreen)
                fingerprintHelper?.let {
                    it.callback = fingerprintListener
                    // A fresh CancellationSignal is stored on the helper so the cancel calls
                    // elsewhere can stop this scan. The helper itself is passed to authenticate as
                    // the callback.
                    val cancellationSignal = CancellationSignal()
                    it.cancellationSignal = cancellationSignal
                    it.fingerprintManager?.authenticate(
                        it.cryptoObject, cancellationSignal, 0,
                        it, null
                    )
                }

            }
        } else {
            fingerprintEnabled = false
            setupLoginScreen()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val STATE = 0
    }
}
