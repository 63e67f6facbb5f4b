package app.cache.scan

/**
 * The observer AppRepository adds for each of its sources; [action] (0 to 7) picks the
 * [ResultDispatcher] branch that handles the new value.
 */
class RepositoryObserver(owner: AppRepository, action: Int) : (Any?) -> Unit by ResultDispatcher(owner, action)
