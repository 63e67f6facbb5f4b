package coroutines

/** Marks a type usable as a key of a coroutine context element. */
interface ContextKey
