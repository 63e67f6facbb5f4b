package androidx.work

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run in a coroutine scope; h is the pending result its value goes to.
 */
public class e_2(
    @JvmField public val h: m_2,
    @JvmField public val i: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val pendingResult = h
        // Always fails, so the completion below is never reached.
        val result: Any = throw IllegalStateException("Not implemented")
        pendingResult.a.i(result)
    }
}
