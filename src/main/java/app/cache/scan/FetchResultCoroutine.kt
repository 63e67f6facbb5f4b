/*
 * Loads the repository's result on the IO dispatcher and stores it in the element of the reference
 * passed in.
 */
package app.cache.scan

import di.ServiceLocator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.fetchResult(result: Ref.ObjectRef<Any?>) {
    val repository = ServiceLocator.repository()
    // The repository is looked up before switching threads, and only loadResult itself runs on IO.
    result.element = withContext(Dispatchers.IO) {
        repository.loadResult()
    }
}
