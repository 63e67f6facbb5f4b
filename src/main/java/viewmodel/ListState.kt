package viewmodel

/** Where an app manager list stands: loading, loaded with rows, or loaded empty. */
enum class ListState { Loading, Loaded, Empty }
