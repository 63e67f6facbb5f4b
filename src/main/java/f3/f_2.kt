package f3

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.k_2
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * R8-merged statics: v0 launch (Java form with the default-argument mask: bit 1 default context,
 * bit 2 default start), x0 LiveData map, Z distinctUntilChanged, P0 withContext.
 */
object f_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun v0(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** The Java form above for a block written as a Kotlin suspend function type. */
    @JvmStatic
    @JvmName("v0Suspend")
    fun v0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        v0(scope, context, start, block as Function2<*, *, *>, mask)

    @JvmStatic
    fun x0(source: LiveData<Any?>, transform: (Any?) -> Any?): k_2 = k_2(source.map(transform))

    @JvmStatic
    fun Z(source: LiveData<Any?>): k_2 = k_2(source.distinctUntilChanged())

    @JvmStatic
    suspend fun <T> P0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
