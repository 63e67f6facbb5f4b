package widgets

import app.ui.ads.StateMapper

/**
 * Suspend form of the sale cards' product mapping: [kind] 2 keeps the packages that are sale
 * offers (as StateMapper kind 3 does for the home card). [arg] is unused by that kind.
 */
class SaleResultTransform(private val kind: Int, private val arg: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        2 -> StateMapper(3).invoke(value)
        else -> throw IllegalArgumentException("SaleResultTransform kind $kind")
    }
}
