/*
 * Suspends until the activity is resumed, then runs callback in that state.
 */
package app.welvevan

import androidx.lifecycle.withResumed
import e.t_2

suspend fun invokeWhenResumed(activity: t_2, callback: () -> Unit) {
    activity.lifecycle.withResumed {
        callback()
    }
}
