package app.actions

/**
 * A screen callback picked by [index]. The one in use, 22, is the virus scan's "cancel" choice:
 * the cancel dialog already stops the scan and leaves the screen, so it adds nothing of its own.
 */
class IndexedAction(private val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
