package suggest.viewmodel

import reason.ReasonItem

/**
 * A reference to a reason screen's click handler, as a (ReasonItem) -> Unit: [receiver] is the
 * screen, [name] and [signature] name the handler (ReasonListScreen.onItemClicked). [arity] and
 * [flags] describe the reference and do not change the call.
 */
class ReasonItemClickRef(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
) : (ReasonItem) -> Unit {
    override fun invoke(item: ReasonItem) {
        (receiver as ReasonListScreen).onItemClicked(item)
    }
}
