package app.base

/**
 * Runs block in the caller's coroutine and returns its result unchanged.
 */
suspend fun <T> resultBlockCoroutine(block: suspend () -> T): T {
    return block()

}

/**
 * A suspend step handed to another context (AppHelper.runOnContext): [run] performs [source]'s
 * work there and returns its result. [completion] is not used.
 */
class ResultBlockCoroutine<T>(private val source: suspend () -> T, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    /** The clipboard detail screen's fetch: the clip [remover] refers to, or null once it is gone. */
    constructor(remover: clipboard.monitor.ClipboardItemRemover, completion: Any?) :
        this({ @Suppress("UNCHECKED_CAST") (remover.load() as T) }, completion)

    suspend fun run(): T = source()
}
