package callbacks

/** A dialog answer that needs no action of its own ([kind] 9: cancelling the battery saver's close dialog). */
class Callback(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
