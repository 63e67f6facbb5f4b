package app.db.tasks

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.e1_2
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import support.LiveDataTransforms

/**
 * Coroutine and LiveData helpers under one R8-merged name: launch is kotlinx.coroutines' launch
 * (a null context or start means the default), map and transformBy are LiveData.map,
 * withDispatcher is withContext.
 */
object AnalyticsLogger {
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") defaults: Int = 3,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** launch under the name the memory booster's ignore screen calls it by. */
    @JvmStatic
    fun launchTask(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = launch(scope, context, start, block, defaults)

    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    @JvmStatic
    fun <X, Y> transformBy(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    /** LiveData.map for Java callers that hold the result as the mediator facade. */
    @JvmStatic
    fun transform(source: LiveData<*>, transform: (Any?) -> Any?): e1_2 = LiveDataTransforms.map(source, transform)

    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** Logs which feature's done screen the user left with back: its ACTION_RESOLVING_DONE_KEY, 0 when absent. */
    @JvmStatic
    fun logResolvingDone(key: Int) = Analytics.logEvent("resolving_done_back", key.toString())
}
