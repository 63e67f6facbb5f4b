/*
 * Routes LiveData updates to a handler chosen by kind, so one observer class serves many streams.
 * Each branch casts the value to the type its stream carries. It then logs analytics, forwards
 * lock events to the matching ScreenObservers LiveData, or saves password and security-question
 * settings to AppLockPrefs. Other branches update the temporarily unlocked packages or launch lock
 * tasks on a manager's scope. A null or wrongly typed value fails its cast and throws.
 */
package app.lock3

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import analytics.Analytics
import app.lock.LockManager2
import app.lock.LockTime
import applock.LockTask
import applock.PasswordChangedTask
import applock.PatternConfirmedTask
import app.lock.ScreenObservers
import applock.ScreenState
import applock.TopAppCheckTask
import app.lock.FunctionLockManager as UnlockRequestManager
import com.eliteantivirus.booster.applock.R
import events.LockEvent
import events.LoginResultEvent
import events.PasswordChangeEvent
import events.PasswordEvent
import events.PatternEvent
import events.ScreenStateEvent
import events.SecurityQuestionEvent
import kotlinx.coroutines.launch
import app.lock2.AppLockPrefs
import app.usage.TopAppInfo

class ScreenEventObserver(val kind: Int) : Observer<Any?> {


    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                // Analytics is logged only when loading reaches Done; other states are ignored.
                if (p0 as LoadingState == LoadingState.Done) {
                    Analytics.logEvent("app_manager_show_list_success", null)
                }
            }

            1 -> {
                val newListener = p0 as List<*>
            }

            2 -> {
                if (p0 as Boolean) {
                    Analytics.logEvent("detect_big_file_success", null)
                }
            }

            3 -> {
                if (p0 as Boolean) {
                    Analytics.logEvent("detect_junk_file_success", null)
                }
            }

            4 -> {
                val newListener = p0 as List<*>
            }

            5 -> {
                val newListener = p0 as List<*>
            }

            6 -> {
                val newListener = p0 as List<*>
            }

            7 -> {
                val newListener = p0 as List<*>
            }

            8 -> {
                // The type checks are separate ifs rather than a chain, so an event that matches
                // several types is forwarded to each matching LiveData.
                val event = p0 as LockEvent
                if (event is LoginResultEvent) {
                    ScreenObservers.loginResultEvents.value = event
                }
                if (event is ScreenStateEvent) {
                    val screenState = ScreenObservers.screenState
                    // setValue notifies observers even for an equal value, so the state is set
                    // only when it differs.
                    if (screenState.value != event.screenState) {
                        screenState.value = event.screenState
                    }
                }
                if (event is PasswordChangeEvent) {
                    ScreenObservers.passwordChangeEvents.value = event
                }
                if (event is PatternEvent) {
                    ScreenObservers.patternEvents.value = event
                }
                if (event is PasswordEvent) {
                    ScreenObservers.passwordEvents.value = event
                }
                if (event is SecurityQuestionEvent) {
                    ScreenObservers.securityQuestionEvents.value = event
                }
            }

            9 -> {
                val event = p0 as SecurityQuestionEvent
                val context = LockManager2.appContext

                // indexOf gives -1 when the question text is not in the security_questions array,
                // and that -1 is then stored as the index.
                val questionIndex = context.resources.getStringArray(R.array.security_questions).indexOf(event.question)

                AppLockPrefs.sharedPreferences.edit()
                    .putInt(
                        "APP_LOCK_SECURITY_QUESTION_INDEX",
                        questionIndex
                    )
                    .putString("APP_LOCK_SECURITY_QUESTION", event.question)
                    .putString("APP_LOCK_SECURITY_ANSWER", event.answer)
                    .putString("APP_LOCK_SECURITY_EMAIL", event.email).apply()
                // apply writes to disk in the background, but the in-memory prefs already hold the
                // new values when these callbacks run.
                LockManager2.securityCallback?.invoke()
                LockManager2.unlockListener?.invoke()
                ScreenObservers.hideScreen()
            }

            10 -> {
                val event = p0 as PasswordEvent
                // The password is saved only while the change-password screen is visible; in any
                // other state the event is dropped.
                if (ScreenObservers.screenState.value == ScreenState.CHANGE_PASSWORD_VISIBLE) {
                    AppLockPrefs.sharedPreferences.edit()
                        .putString("APP_LOCK_PASSWORD_KEY", event.password)
                        .putBoolean("IS_LOCK_APP_BY_PATTERN", event.isPattern).apply()
                    LockManager2.lockListener?.invoke()
                    ScreenObservers.hideScreen()
                }
            }

            11 -> {
                val event = p0 as PasswordChangeEvent
                // Handled only for the class that LockManager2 currently names, and only while the
                // change-password screen is visible. The password and the security question are
                // then saved as two separate edits.
                if (event.className == LockManager2.className) {
                    if (ScreenObservers.screenState.value == ScreenState.CHANGE_PASSWORD_VISIBLE) {
                        AppLockPrefs.sharedPreferences.edit()
                            .putString("APP_LOCK_PASSWORD_KEY", event.password)
                            .putBoolean("IS_LOCK_APP_BY_PATTERN", event.isPattern)
                            .apply()
                        val context = LockManager2.appContext
                        val questionIndex = context.resources.getStringArray(R.array.security_questions).indexOf(event.question)

                        AppLockPrefs.sharedPreferences.edit()
                            .putInt(
                                "APP_LOCK_SECURITY_QUESTION_INDEX",
                                questionIndex
                            )
                            .putString("APP_LOCK_SECURITY_QUESTION", event.question)
                            .putString("APP_LOCK_SECURITY_ANSWER", event.answer)
                            .putString("APP_LOCK_SECURITY_EMAIL", event.email)
                            .apply()

                        LockManager2.lockListener?.invoke()
                        ScreenObservers.hideScreen()
                    }
                }
            }

            12 -> {
                val screen = p0 as ScreenState
                if (screen == ScreenState.HIDDEN) {
                    // Once the screen is hidden, the listener is dropped, so kinds 10 and 11
                    // invoke it only if one is set again.
                    LockManager2.lockListener = null
                }
            }

            13 -> {
                val event = p0 as LoginResultEvent
                if (event.success) {
                    Log.d("app.debug", "loginResultObserver closeScreen")
                    LockManager2.changeState(3)
                    ScreenObservers.hideScreen()
                    // In lock-after-screen-off mode, unlocked packages accumulate, and the toast
                    // shows unless the package starts with the manager's prefix or is exempt. In
                    // every other mode the collection is cleared first. For example, with A
                    // already unlocked, unlocking B leaves A and B in the first mode but only B
                    // otherwise.
                    if (LockManager2.lockSetting.lockTime == LockTime.LOCK_AFTER_SCREEN_OFF) {
                        LockManager2.temporarilyUnlocked.apply {
                            if (!UnlockRequestManager.startsWithPrefix(event.packageName)
                                && !LockManager2.exemptPackages.contains(event.packageName)
                            ) {
                                Toast.makeText(
                                    LockManager2.appContext,
                                    R.string.this_application_will_be_lock_after_screen_locked,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }.add(event.packageName)
                    } else {
                        LockManager2.temporarilyUnlocked.apply {
                            clear()
                            add(event.packageName)
                        }
                    }

                }
            }

            14 -> {
                val event = p0 as TopAppInfo
                val adminPrefs = AppLockPrefs.sharedPreferences
                // The top-app check runs only when app lock is enabled and a non-empty password is
                // stored; a missing enable flag counts as false.
                if (adminPrefs.getBoolean("ENABLE_APP_LOCK_KEY", false)) {
                    if (AppLockPrefs.readPassword().length > 0) {
                        LockManager2.scope.launch { TopAppCheckTask(event).invoke(this) }
                    }
                }
            }

            15 -> {
                val event = p0 as PatternEvent
                // Without a pending feature nothing happens. A correct pattern confirms the
                // feature only when its funcName equals the event's packageName.
                val view = UnlockRequestManager.pendingFeature ?: return
                if (event.isCorrect) {
                    val patternBasedOpenedAppEntity = view.first
                    if (patternBasedOpenedAppEntity.funcName == event.packageName) {
                        UnlockRequestManager.scope.launch { PatternConfirmedTask(view).invoke(this) }
                    }
                }
            }

            16 -> {
                val event = p0 as PasswordChangeEvent
                val view = UnlockRequestManager.pendingFeature ?: return
                // The new password is saved only when the event's className matches the manager's
                // tag; PasswordChangedTask then runs with the pending feature.
                if (UnlockRequestManager.tag == event.className) {
                    AppLockPrefs.sharedPreferences.edit()
                        .putString("APP_LOCK_PASSWORD_KEY", event.password)
                        .putBoolean("IS_LOCK_APP_BY_PATTERN", event.isPattern)
                        .apply()
                    UnlockRequestManager.scope.launch { PasswordChangedTask(view).invoke(this) }
                }
            }

            17 -> {
                val screen = p0 as ScreenState
                if (screen == ScreenState.HIDDEN) {
                    // Each hide launches a new LockTask on the manager's scope.
                    UnlockRequestManager.scope.launch { LockTask(2).invoke(this) }
                }
            }

            else -> {
                val event = p0 as LoginResultEvent
                // A successful login for the pending feature's funcName stores that feature's
                // second element as the pending callback; failures and mismatches return early.
                if (!event.success) return
                val view = UnlockRequestManager.pendingFeature ?: return
                val patternBasedOpenedAppEntity = view.first
                if (event.packageName != patternBasedOpenedAppEntity.funcName) {
                    return
                }
                UnlockRequestManager.pendingCallback = view.second
            }
        }
    }
}
