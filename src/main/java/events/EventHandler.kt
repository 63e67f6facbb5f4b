package events

/** Handles a signal that carries no data. */
fun interface EventHandler {
    fun f()
}
