/*
 * Schedules a runnable on the main looper five seconds after each view is created and cancels it
 * when the view is destroyed. Actions given to runWhenViewReady run at once if the lazily created
 * DelayedHandler reports posted; otherwise they are stored as its callback.
 */
package app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.features.DelayedHandler

abstract class AutoDismissFragment : BaseFragment2() {
    val handlerHolder: Lazy<DelayedHandler> = lazy { DelayedHandler() }

    fun runWhenViewReady(action: () -> Unit) {
        val handlerProxy = handlerHolder.value
        if (handlerProxy.posted) {
            action.invoke()
        } else {
            // Only one action is kept, so a later call made before posted is true replaces an
            // earlier one.
            handlerProxy.callback = action
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val handlerProxy = handlerHolder.value
        handlerProxy.handler?.removeCallbacks(handlerProxy.runnable)
        handlerProxy.handler = null
        handlerProxy.posted = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handlerProxy = handlerHolder.value
        // Drops any runnable still queued from an earlier view, so at most one is pending.
        handlerProxy.handler?.removeCallbacks(handlerProxy.runnable)
        handlerProxy.handler = null
        val newHandler = Handler(Looper.getMainLooper())
        handlerProxy.handler = newHandler
        newHandler.postDelayed(handlerProxy.runnable, 5000L)
        initObservers()
    }

    /** Where a screen starts observing its view model, once its view exists. */
    open fun initObservers() {
    }




}
