package events

import applock.ScreenState

/**
 * What the lock screen reports to the lock manager through AppLockEvents; ScreenObservers fans
 * each kind out to its own stream.
 */
open class LockEvent

/** A login on the lock screen of [packageName] ended; [success] when the password matched. */
data class LoginResultEvent(val packageName: String, val success: Boolean) : LockEvent()

/** The lock screen was shown or hidden. */
data class ScreenStateEvent(val screenState: ScreenState) : LockEvent()

/** A new password with its security question, set on behalf of the requester [className]. */
data class PasswordChangeEvent(
    val className: String,
    val password: String,
    val isPattern: Boolean,
    val question: String,
    val answer: String,
    val email: String
) : LockEvent()

/** The password was confirmed again for [packageName]; [isCorrect] when it matched. */
data class PatternEvent(val packageName: String, val isCorrect: Boolean) : LockEvent()

/** A new password, the security question being already set. */
data class PasswordEvent(val password: String, val isPattern: Boolean) : LockEvent()

/** A new security question, answer and recovery email. */
data class SecurityQuestionEvent(val question: String, val answer: String, val email: String) : LockEvent()
