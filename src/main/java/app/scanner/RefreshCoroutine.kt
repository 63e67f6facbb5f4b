/*
 * Suspending entry point that only asks the scheduler to schedule its scans.
 */
package app.scanner

suspend fun refreshCoroutine(scanScheduler: ScanScheduler) {
    scanScheduler.scheduleScans()
}
