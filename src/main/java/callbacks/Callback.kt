package callbacks

/** A listener of [Event]s. */
interface Callback {
    fun onEvent(event: Event)

    companion object {
        /** A dialog answer that needs no action of its own ([kind] 9: cancelling the battery saver's close dialog). */
        operator fun invoke(@Suppress("UNUSED_PARAMETER") kind: Int): () -> Unit = {}
    }
}
