package app.launcher

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.looping.AdsLoader
import app.welvevan.invokeWhenResumed
import e.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs work on a screen's lifecycle (so it stops with the screen) and the interstitial that some
 * actions show first.
 */
object CoroutineLauncher {

    /** A lifecycle owner's scope; [launchTask] waits until the owner is started. */
    class Scope(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenStarted(block)

        /** Runs [block] once the screen is started, as [launchTask]. */
        fun launchWhenReady(block: suspend CoroutineScope.() -> Unit): Job = launchTask(block)

        /** [launchTask] under the R8 name of LifecycleCoroutineScope.launchWhenStarted. */
        fun e(block: suspend CoroutineScope.() -> Unit): Job = launchTask(block)

        /** [launchTask] under the name the done screen calls it by. */
        fun a(block: suspend CoroutineScope.() -> Unit): Job = launchTask(block)
    }

    /** [scopeOf] under the name the junk screens' callbacks use. */
    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): Scope = scopeOf(owner)

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    /** [scopeOf] under the name the app-lock setup's deferred action uses. */
    @JvmStatic
    fun getScope(owner: LifecycleOwner): Scope = scopeOf(owner)

    /** Runs [action] on the main thread once [owner] is started. */
    @JvmStatic
    fun launch(owner: LifecycleOwner, action: () -> Unit): Job =
        owner.lifecycleScope.launchWhenStarted { action() }

    @JvmStatic
    fun execute(owner: LifecycleOwner, action: () -> Unit): Job = launch(owner, action)

    /** Shows the interstitial for [placementId], then runs [then] (at once when no ad can show). */
    @JvmStatic
    fun runOnce(activity: Activity, placementId: String, then: () -> Unit) {
        AdsLoader.showAd(activity, { if (!activity.isFinishing) then() }, {})
    }

    @JvmStatic
    fun launch(activity: Activity, placementId: String, unused: Boolean, then: () -> Unit) =
        runOnce(activity, placementId, then)

    /** Shows the interstitial for [placementId], then delivers [event] to its screen, as [runOnce]. */
    @JvmStatic
    fun postEvent(activity: Activity, placementId: String, event: () -> Unit) =
        runOnce(activity, placementId, event)

    /**
     * Runs block on the activity once it is resumed (at once if it already is); nothing runs if
     * the activity is destroyed first.
     */
    @JvmStatic
    fun runOnActivity(activity: t_2, block: () -> Unit) {
        activity.lifecycleScope.launch { invokeWhenResumed(activity, block) }
    }

    // --- tail: the name the junk scan uses ---

    /** [runOnActivity] under the name the junk scan uses. */
    @JvmStatic
    fun runWithActivity(activity: t_2, block: () -> Unit) = runOnActivity(activity, block)
}
