/*
 * Reinitialises LockManager2 by delegating entirely to its initialize call.
 */
package app.lock

private suspend fun LockStateRefresh() {
    LockManager2.initialize()
}
