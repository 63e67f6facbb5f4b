package com.example.applocker.applockui.screens

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.callback2.AppLockCallback
import app.coroutine.ChangePasswordFragment
import app.coroutine.LoginFragment
import app.databinding.AppLockUiBinding
import app.lock.ScreenObservers
import app.lock2.AppLockPrefs
import app.setup.SetupDoneFragment
import applock.ScreenState
import com.eliteantivirus.booster.applock.R
import events.AppLockEvents
import events.ScreenStateEvent
import lockstatus.LockUiState

/**
 * The lock screen. FUNCTION_ACTION_KEY says what it is for: LOGIN_ACTION asks for the password of
 * PACKAGE_NAME_KEY (a new one is created first when none is set), CHANGE_PASSWORD_ACTION sets a new
 * password, CHANGE_SECURITY_QUESTION a new security question. It closes when the lock manager
 * hides the screen.
 */
class AppLockUIActivity : AppCompatActivity(), AppLockCallback {
    lateinit var binding: AppLockUiBinding

    /** A new password waiting for its security question. */
    var pendingPassword = ""
    var pendingIsPattern = true

    private var shown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LockUiState.launchPending = false
        binding = AppLockUiBinding(layoutInflater.inflate(R.layout.applockui_activity, null))
        setContentView(binding.root)
        if (savedInstanceState == null) {
            openScreen()
        }
        ScreenObservers.screenState.observe(this) { state ->
            if (state != ScreenState.HIDDEN) {
                shown = true
            } else if (shown) {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openScreen()
    }

    private fun openScreen() {
        val action = intent.getStringExtra("FUNCTION_ACTION_KEY")
        val password = AppLockPrefs.readPassword()
        when {
            action == CHANGE_SECURITY_QUESTION -> {
                setScreenState(ScreenState.SECURITY_QUESTION_VISIBLE)
                showFragment(SetupDoneFragment())
            }
            action == CHANGE_PASSWORD_ACTION || password.isEmpty() -> {
                setScreenState(ScreenState.CHANGE_PASSWORD_VISIBLE)
                showFragment(ChangePasswordFragment())
            }
            else -> {
                setScreenState(ScreenState.LOGIN_SCREEN_VISIBLE)
                val login = LoginFragment()
                login.arguments = bundleOf("SEND_PASSWORD" to password, "PACKAGE_NAME" to lockRequest())
                showFragment(login)
            }
        }
    }

    /** Tells the lock manager what the lock screen shows now. */
    fun setScreenState(state: ScreenState) {
        AppLockEvents.screenEvents.k(ScreenStateEvent(state))
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.app_lock_ui_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun navigate(screen: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.app_lock_ui_container, screen)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun lockRequest(): String = intent.getStringExtra("PACKAGE_NAME_KEY") ?: ""

    /** The requester of this lock screen, as the lock managers name themselves. */
    fun requester(): String = intent.getStringExtra("CLASS_NAME_KEY") ?: ""

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        // Leaving the lock screen of another app goes to the home screen, not back to that app.
        if (intent.getStringExtra("FUNCTION_ACTION_KEY") == LOGIN_ACTION && !lockRequest().startsWith(packageName)) {
            startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations && ScreenObservers.screenState.value != ScreenState.HIDDEN) {
            setScreenState(ScreenState.HIDDEN)
        }
    }

    companion object {
        const val LOGIN_ACTION = ScreenObservers.LOGIN_ACTION
        const val CHANGE_PASSWORD_ACTION = ScreenObservers.CHANGE_PASSWORD_ACTION
        const val CHANGE_SECURITY_QUESTION = ScreenObservers.CHANGE_SECURITY_QUESTION
    }
}
