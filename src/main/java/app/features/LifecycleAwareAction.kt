/*
 * Suspends until the fragment is resumed, then runs the callback.
 */
package app.features

import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed

suspend fun Fragment.LifecycleAwareAction(callback: () -> Unit) {
    lifecycle.withResumed {
        callback()
    }
}
