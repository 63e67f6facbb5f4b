package app.lock

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.lock2.AppLockPrefs
import app.lock3.ScreenEventObserver
import applock.ScreenState
import events.LoginResultEvent
import events.PasswordChangeEvent
import events.PasswordEvent
import events.PatternEvent
import events.SecurityQuestionEvent

/**
 * The lock screen's bus. The lock screen posts its events to AppLockEvents, [screenEventObserver]
 * sorts them into the streams below, and the lock managers follow those streams. Opening the lock
 * screen also goes through here.
 */
object ScreenObservers {
    lateinit var appContext: Context

    val screenState = EventStream(ScreenState.HIDDEN)
    val loginResultEvents = EventStream<LoginResultEvent>()
    val passwordChangeEvents = EventStream<PasswordChangeEvent>()
    val patternEvents = EventStream<PatternEvent>()
    val passwordEvents = EventStream<PasswordEvent>()
    val securityQuestionEvents = EventStream<SecurityQuestionEvent>()

    /** Follows AppLockEvents.screenEvents. */
    val screenEventObserver = ScreenEventObserver(8)

    /** Asks for the password before [packageName] may be used; [className] names the requester. */
    fun openLockScreen(packageName: String, className: String) {
        start(packageName, className, LOGIN_ACTION)
    }

    /** Asks for the password before the in-app function [funcName] runs. */
    fun requestLock(funcName: String, className: String) {
        start(funcName, className, LOGIN_ACTION)
    }

    /**
     * Opens the lock screen for the app locker itself: a new password is created when none is set
     * yet, otherwise the password is asked for.
     */
    fun send(packageName: String) {
        val action = if (AppLockPrefs.readPassword().isEmpty()) CHANGE_PASSWORD_ACTION
        else LOGIN_ACTION
        start(packageName, LockManager2.className, action)
    }

    /** Closes the lock screen. */
    fun hideScreen() {
        screenState.value = ScreenState.HIDDEN
    }

    /** Follows the login results, e.g. to count failed attempts. */
    fun register(observer: Observer<Any?>) {
        loginResultEvents.observeForever(observer)
    }

    private fun start(packageName: String, className: String, action: String) {
        val intent = Intent().setClassName(appContext, LOCK_SCREEN_ACTIVITY)
        intent.addFlags(LAUNCH_FLAGS)
        intent.putExtra("FUNCTION_ACTION_KEY", action)
        intent.putExtra("PACKAGE_NAME_KEY", packageName)
        intent.putExtra("CLASS_NAME_KEY", className)
        appContext.startActivity(intent)
    }

    const val LOGIN_ACTION = "LOGIN_ACTION"
    const val CHANGE_PASSWORD_ACTION = "CHANGE_PASSWORD_ACTION"
    const val CHANGE_SECURITY_QUESTION = "CHANGE_SECURITY_QUESTION"

    /** The lock screen, as the manifest declares it. */
    const val LOCK_SCREEN_ACTIVITY = "com.example.applocker.applockui.screens.AppLockUIActivity"

    /** New task, single top, not in recents, no animation. */
    const val LAUNCH_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NO_ANIMATION

    /** A stream whose value anyone may set on the main thread; d reads it, f follows it. */
    class EventStream<T> : MutableLiveData<T> {
        constructor() : super()
        constructor(value: T) : super(value)

        fun d(): T? = value

        fun f(observer: Observer<in T>) = observeForever(observer)
    }
}
