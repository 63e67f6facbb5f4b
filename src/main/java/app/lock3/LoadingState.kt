package app.lock3

/** Whether a list is still loading. */
enum class LoadingState {
    Loading,
    Done
}
