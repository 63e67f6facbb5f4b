package app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.callbacks.ConfirmDialog
import app.navigation.FragmentLifecycleCallbacks
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.delay

abstract class BaseFragment2 : Fragment(), FragmentLifecycleCallbacks {
    var lastClickTime: Long = 0L
    var clickBlocked: Boolean = false
    var fadeOutDuration: Long = 500L
    var pendingAction: (() -> Unit)? = null
    var awaitingCancel: Boolean = false

    final override fun onFragmentDestinationChanged(fragment: Fragment, args: Bundle?, savedState: Bundle?) {
        AdUtils.handleFragmentDestinationChanged(this, fragment, args, savedState)
    }

    final override fun onNavigatorChanged(activity: FragmentActivity, args: Bundle?, savedState: Bundle?) {
        AdUtils.handleNavigatorChanged(activity, args, savedState)
    }

    companion object {
        /** Closes the host activity of [fragment], if it is still attached. */
        @JvmStatic
        fun closeScreen(fragment: BaseFragment2) = fragment.finishScreen()

        @JvmStatic
        fun showCancellableDefault(fragment: BaseFragment2) {
            // The empty lambda means a cancel click adds no action of its own.
            fragment.showCancellable {}
        }

        @JvmStatic
        fun goToSettingScreen(baseFragment: BaseFragment2) {
            baseFragment.runWithDebounce(NavigationAction(2, baseFragment))
        }
    }

    // Holds the action back while the cancellable dialog is showing
    fun runWhenCancelDone(action: () -> Unit) {
        // Only the last held action is kept; a second call before dismissal replaces the first.
        if (awaitingCancel) pendingAction = action else action.invoke()
    }

    open fun onEnterAnimationDone() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overrides the 500 ms default with the resource value.
        fadeOutDuration = resources.getInteger(R.integer.fade_out_view_duration).toLong()
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        reenterTransition = sharedElementEnterTransition
        allowEnterTransitionOverlap = true
        allowReturnTransitionOverlap = true
        // Subclass hook, since onCreate itself is final.
        onFragmentCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (sharedElementEnterTransition as? Transition)?.also {
            // With a shared-element transition, onEnterAnimationDone waits 350 ms; without one it
            // runs at once.
            uj.q_2.m(this).e {
                delay(350L)
                onEnterAnimationDone()
            }
        } ?: onEnterAnimationDone()
    }

    fun showCancellable(onCancelClicked: () -> Unit) {
        (baseActivity)?.also {
            // Set before the dialog shows, so actions requested meanwhile are held;
            // NavigationAction(0) clears it on dismissal.
            awaitingCancel = true
            // Cancel stops the task and leaves the screen; Continue keeps it running.
            val dialog = ConfirmDialog(it, negativeCallback = {
                onCancelClicked()
                it.finish()
            }, positiveCallback = {})
            dialog.setOnDismissListener { NavigationAction(0, this).invoke() }
            dialog.show()
        }
    }

    open fun onFragmentCreate(savedInstanceState: Bundle?) {}

    /** Runs a screen action (navigation, dialog) only while this fragment is attached. */
    fun runAction(action: () -> Unit) {
        if (isAdded) action()
    }

    fun navigate(action: () -> Unit) = runAction(action)

    fun runSafely(action: () -> Unit) = runAction(action)

    /**
     * The host activity must be a BaseActivity, or this cast throws.
     */
    @get:JvmName("baseActivityOrNull")
    val baseActivity: BaseActivity? get() = if (activity != null) activity as BaseActivity else null

    // Lets only the first call within 600 ms through
    fun runWithDebounce(action: () -> Unit) {
        // lastClickTime starts at 0, so the first call always passes. Calls at 0, 300 and 650 ms:
        // the first runs, the second is blocked, the third reopens the window and runs.
        if (System.currentTimeMillis() - lastClickTime >= 600) {
            lastClickTime = System.currentTimeMillis()
            clickBlocked = false
        }
        if (!clickBlocked) {
            clickBlocked = true
            action.invoke()
        }
    }

    open fun handleAction(actionName: String): Boolean = false

    fun addBackPressHandler(action: () -> Unit) {
        val actionCallback = ActionCallback(0, action)
        baseActivity?.onBackPressedDispatcher?.addCallback(this, actionCallback)
    }

    fun getBaseActivity(): BaseActivity? = baseActivity

    fun currentActivity(): FragmentActivity? = activity

    /** Back presses run [action] while this fragment's view is alive. */
    fun setBackAction(action: () -> Any) = addBackPressHandler { action() }

    /** Runs [action] on the main thread after the current work, if the fragment is still attached. */
    fun postAction(action: () -> Any) {
        Handler(Looper.getMainLooper()).post { runAction { action() } }
    }

    /** Hook for screens that take a bundle handed back to them; nothing by default. */
    open fun onBundleReceived(bundle: Bundle?) {}

    /** Runs [action] now if the fragment is resumed, otherwise once at its next resume. */
    fun runWhenReady(action: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    source.lifecycle.removeObserver(this)
                    action()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}

/** Closes the host activity of this screen, if it is still attached. */
fun BaseFragment2.finishScreen() = runAction { activity?.finish() }
