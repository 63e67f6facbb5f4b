package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Coroutines {
    /** kotlinx.coroutines launch with defaults for a null context/start; mask is the defaults' bit set. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int
    ): Job = scope.launch(
        context ?: EmptyCoroutineContext,
        start ?: CoroutineStart.DEFAULT,
        block as suspend CoroutineScope.() -> Unit
    )
}
