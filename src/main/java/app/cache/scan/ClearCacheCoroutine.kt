/*
 * Clearing the cache here only reruns rescanAll on the receiving repository.
 */
package app.cache.scan

internal suspend fun AppRepository.clearCache() {
    this.rescanAll()
}
