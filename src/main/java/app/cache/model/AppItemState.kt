package app.cache.model

/** Where an app's cache stands on the cleaning screen: waiting, or cleaned. */
enum class AppItemState { PENDING, DONE }
