/*
 * Resynchronises lock state by calling LockManager2's initialize and nothing more.
 */
package app.lock

private suspend fun LockStateSync() {
    LockManager2.initialize()
}
