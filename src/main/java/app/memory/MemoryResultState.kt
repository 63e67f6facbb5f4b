package app.memory

/** The screen behind the memory booster's resolving overlay (ResolvingMemoryFloatingView.setListener). */
interface MemoryResultState {
    /** The user closed the overlay before the run ended. */
    fun onCloseGame()
}
