package app.lock3

/** The state of a list being loaded: still loading, loaded but empty, or loaded with items. */
enum class NetworkState { Loading, Empty, Done }
