/*
 * Reports scan progress as percentages into a flow collector while the installed packages are read
 * on the IO dispatcher, and then clears the owner's cache on IO. Progress starts at 10. If the
 * read took over two seconds, 100 is emitted at once. Otherwise progress runs up to 100 in steps
 * of ten, 100 ms apart. Packages with no app info are skipped when building entities.
 */
package app.cache.scan

import app.entity.AppEntity
import app.lock.AppInfoRepository
import app.packages.InstalledPackage
import app.packages.PackageScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

class ScheduleSyncLoop(private val owner: AppRepository) {

    /** The form the scanning screen builds it in; the completion is not kept. */
    constructor(owner: AppRepository, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    suspend operator fun FlowCollector<Int>.invoke() {
        emit(10)
        lateinit var installedPackages: List<InstalledPackage>
        val startTime = System.currentTimeMillis()

        withContext(Dispatchers.IO) {
            installedPackages = PackageScanner.getInstalledPackages()
        }

        val endTime = System.currentTimeMillis()
        val usedTimeMs = endTime - startTime
        val delayMs = 2000L

        if (usedTimeMs > delayMs) {
            emit(100)
            delay(100)
        } else {
            // Spread the remaining progress steps over the rest of the two seconds
            val remainingTime = delayMs - usedTimeMs
            // Integer division drops any remainder, so a scan of 1950 ms leaves 50 ms and 0 steps.
            val remainingSteps = (remainingTime / 100).toInt()

            val currentProgressStep = 10 - remainingSteps

            // Example: at 500 ms, 1500 ms is left, which gives 15 steps and -5, clamped to 2, so
            // 20 through 100 are emitted. At 1700 ms, 70 through 100 are emitted.
            val startProgress = min(max(currentProgressStep, 2), 10)

            for (progressStep in startProgress..10) {
                emit(progressStep * 10)
                delay(100)
            }
        }

        val appEntities = installedPackages
            .mapNotNull { packageInfo ->
                AppInfoRepository.getAppInfo(packageInfo.packageName)?.let {
                    AppEntity(
                        packageName = it.packageName.trim(),
                        appName = it.appName,
                        activityName = it.activityName,
                        lowerAppName = it.lowerAppName,
                        isLocked = it.isLocked,
                        isNewInstall = it.isNewInstall,
                        triedUnlocks = it.triedUnlocks
                    )
                }
            }

        withContext(Dispatchers.IO) {
            owner.clearCache()
        }
    }
}
