/*
 * Calls onNavigatorChanged on the stored callbacks object with the fragment's host activity and
 * the two bundles, and i only decides which base class the fragment is cast to.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.base.BaseFragment2

/**
 * Describes the screen transitions or actions for the associated UI component or logic.
 */

class ActivityLaunchCallback(

    val activity: FragmentLifecycleCallbacks,

    val fragment: Fragment,

    val args: Bundle,

    val opts: Bundle,

    private val i: Int

) : () -> Unit {

    override fun invoke() {

        // When i is 0 the fragment must be a BaseFragment2, and for any other value a
        // BaseFragment, or the cast throws ClassCastException; if the fragment has no activity,
        // the method returns without calling anything.
        when (i) {

            0 -> {

                val fragment = fragment as BaseFragment2

                activity.onNavigatorChanged(fragment.activity ?: return, args, opts)

            }
            else -> {

                val fragment = fragment as BaseFragment

                activity.onNavigatorChanged(fragment.activity ?: return, args, opts)

            }
        }
    }
}
