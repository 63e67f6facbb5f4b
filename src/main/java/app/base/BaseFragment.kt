package app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.s_2
import app.bigfile.ui2.BigFileBaseScreen
import app.launcher.CoroutineLauncher
import app.navigation.ActivityLaunchCallback
import app.navigation.FragmentLifecycleCallbacks
import app.ui.ads.AdUtils

abstract class BaseFragment : s_2(), FragmentLifecycleCallbacks {

    companion object {
        /**
         * Does nothing when the fragment is not attached to an activity.
         */
        fun dispatchFragmentEvent(fragment: BaseFragment, eventTag: String) {
            val activity = fragment.getBaseActivity()
            if (activity != null) {
                CoroutineLauncher.scopeOf(activity).launchTask {
                    FragmentEventCoroutine(activity, eventTag, null).invoke(this)
                }
            }
        }
    }

    final override fun onFragmentDestinationChanged(fragment: Fragment, bundle: Bundle?, extras: Bundle?) {
        AdUtils.handleFragmentDestination(this, fragment, bundle, extras)
    }

    final override fun onNavigatorChanged(activity: FragmentActivity, bundle: Bundle?, extras: Bundle?) {
        AdUtils.handleNavigatorChange(activity, bundle, extras)
    }

    private var lastActionTime = 0L
    private var actionInProgress = false

    fun getBaseActivity(): BaseActivity? {
        if (getActivity() != null) {
            // Throws ClassCastException if the host activity is not a BaseActivity.
            return (getActivity() as BaseActivity)
        }
        return null
    }

    /** Runs [action] now if this fragment is attached; a detached fragment drops it. */
    fun launch(action: () -> Unit) {
        if (isAdded) action()
    }

    /**
     * Launches the given dialog with this fragment and the bundle.
     */
    fun showBaseDialog(baseDialog: BigFileBaseScreen, bundle: Bundle?) {
        baseDialog.launch(ActivityLaunchCallback(this, baseDialog, Bundle(), bundle ?: Bundle(), 1))
    }

    /**
     * Throttles an action so that it runs at most once within a 600ms window.
     *
     * @param task The action to run.
     */
    fun throttleAction(task: () -> Unit) {
        // The first call at least 600 ms after the last reset opens a new window. Example: calls
        // at t=0 and t=650 run, while a call at t=300 is dropped.
        if (System.currentTimeMillis() - lastActionTime >= 600L) {
            lastActionTime = System.currentTimeMillis()
            actionInProgress = false
        }

        // actionInProgress is never cleared when the task finishes. Only the window reset above
        // clears it, so at most one task runs per window.
        if (actionInProgress) return
        actionInProgress = true
        task()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentCreate(savedInstanceState)
    }

    /** Set-up hook for subclasses, run at the end of onCreate. */
    open fun onFragmentCreate(savedInstanceState: Bundle?) {}
}
