/*
 * Refreshing the repository runs a full scanAll on the receiver.
 */
package app.cache.scan

internal suspend fun AppRepository.refresh() {
    scanAll()
}
