package resolving

/** A resolving overlay told of its run's progress. */
interface ResolvingStateListener {
    fun onResolvingStateChanged(state: ResolvingState)
}
