package app.util2

/** A shadowed surface whose shadow follows the summed elevation of the views above it. */
interface CpuCoolerListener {
    val holder: ShadowState

    /** Redraws the shadow after [ShadowState.shadowOffset] changed. */
    fun refresh()
}
