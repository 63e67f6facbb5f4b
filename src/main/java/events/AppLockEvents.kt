package events

import androidx.lifecycle.f1_2

/**
 * The app-lock event bus: lock events (login results, lock screen state, password and pattern
 * entries) are posted here and ScreenObservers fans them out.
 */
object AppLockEvents {
    @JvmField
    val screenEvents = f1_2<Any?>()
}
