package app.lifecycle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

/** Runs [action] once the activity is resumed (at once if it is); never if it is destroyed first. */
fun FragmentActivity.runWhenActive(action: () -> Unit) {
    lifecycleScope.launch { withResumed(action) }
}
