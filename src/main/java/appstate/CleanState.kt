package appstate

/** Where an app's cache cleaning stands in the cache list. */
enum class CleanState { IDLE, CLEANING, DONE }
