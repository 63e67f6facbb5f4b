package contexts

import kotlin.coroutines.CoroutineContext

/** CoroutineContext.plus under the merged name the decompiled view models call. */
object ListFlattener {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
