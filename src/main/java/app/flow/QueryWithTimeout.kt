package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * The first non-empty list [source] holds, waiting at most [timeoutMs]; null on timeout. Call it
 * on the main thread.
 */
suspend fun <T> queryWithTimeout(timeoutMs: Long, source: LiveData<out List<T>?>): List<T>? =
    withTimeoutOrNull(timeoutMs) {
        suspendCancellableCoroutine { continuation ->
            val observer = object : Observer<List<T>?> {
                override fun onChanged(value: List<T>?) {
                    if (value.isNullOrEmpty() || !continuation.isActive) return
                    source.removeObserver(this)
                    continuation.resume(value)
                }
            }
            source.observeForever(observer)
            continuation.invokeOnCancellation { source.removeObserver(observer) }
        }
    }
