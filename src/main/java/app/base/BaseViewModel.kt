/*
 * Provides a view model that acts as its own lifecycle owner, starting in CREATED. It also owns a
 * background coroutine scope, which is cancelled when the model is cleared.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseViewModel(application: Application) : AndroidViewModel(application), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.CREATED
    }

    final override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * SupervisorJob keeps one failed child from cancelling the others; all of them run on
     * Dispatchers.Default.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onCleared() {
        // Observers see DESTROYED before the scope's jobs are cancelled.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        scope.cancel()
    }
}
