package builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** withContext under the name the cleaners call it by. */
object CoroutineBuilders {
    /** Runs [block] on [context] and returns its result. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
