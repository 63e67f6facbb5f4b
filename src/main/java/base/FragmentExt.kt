package base

import androidx.fragment.app.Fragment

/** Closes the screen's activity unless it is already finishing or the fragment is detached. */
fun Fragment.closeSafely() {
    val activity = activity ?: return
    if (!activity.isFinishing) activity.finish()
}
