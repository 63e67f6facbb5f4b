package listener

/** Receives a value with its index. */
fun interface ValueListener {
    fun g(i: Int, o: Any?)
}
