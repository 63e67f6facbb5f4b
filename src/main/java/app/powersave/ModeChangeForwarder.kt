/*
 * Adapts a PowerMode callback to an untyped one-argument function, casting each incoming value to
 * PowerMode before forwarding it.
 */
package app.powersave

import app.powerconfig.PowerMode

class ModeChangeForwarder(
    private val kind: Int,
    private val onAction: (PowerMode) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?
    ) {
        when (kind) {
            0 -> onAction.invoke(p1 as PowerMode)
            else -> onAction.invoke(p1 as PowerMode)
        }
    }
}
