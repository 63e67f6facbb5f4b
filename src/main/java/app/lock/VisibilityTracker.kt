/*
 * Keeps the shared flag true between an ON_PAUSE and the next ON_RESUME event, and false
 * otherwise.
 */
package app.lock

import androidx.lifecycle.c0_2
import androidx.lifecycle.OnLifecycleEvent as h1_2
import androidx.lifecycle.p0_2
import kotlin.jvm.internal.Ref

class VisibilityTracker(private val paused: Ref.BooleanRef) : p0_2 {

    @h1_2(c0_2.ON_PAUSE)
    private fun onPause() {
        paused.element = true
    }

    @h1_2(c0_2.ON_RESUME)
    private fun onResume() {
        paused.element = false
    }
}
