package app.lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The lifecycle library's scope of an owner, with [launch] as a member the way the callers use it. */
class OwnerScope(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}

val LifecycleOwner.lifecycleScope: OwnerScope get() = OwnerScope(ownerScope)
