/*
 * Fills in cache, data and code sizes for each given package, then suspends until each one has
 * been recorded in samples. From API 26 the sizes are summed over all storage volumes through
 * StorageStatsManager. Earlier versions call getPackageSizeInfo by reflection, and a
 * PackageSizeObserver records the package when its results arrive.
 */
package app.lock

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import packagestats.PackageStatsObserver
import java.util.UUID

class AppSizeLoader(private val packages: List<AppInfo>) {
    suspend fun run(scope: CoroutineScope) {
        val samples = ArrayList<AppInfo>()
        val items = packages
        val iterator = items.iterator()
        while(iterator.hasNext()) {
            iterator.next()?.let {
                var pm: PackageManager
                try {
                    if (Build.VERSION.SDK_INT >= 26) {

                        val statsManager = AppInfoRepository.appContext.getSystemService("storagestats") as StorageStatsManager
                        val sm = AppInfoRepository.appContext.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                        val storageVolumes = sm.storageVolumes
                        val user = Process.myUserHandle()
                        // The sizes are reset first because each volume's stats are added on top
                        // of them.
                        it.cacheSize = 0L
                        it.dataSize = 0L
                        it.codeSize = 0L
                        val iterator2 = storageVolumes.iterator()

                        while(iterator2.hasNext()) {
                            val uuidString = iterator2.next().uuid
                            // A volume whose uuid is null is queried as
                            // StorageManager.UUID_DEFAULT.
                            val uuid = uuidString?.let { UUID.fromString(it) }
                                ?: StorageManager.UUID_DEFAULT
                            val stats = statsManager.queryStatsForPackage(uuid, it.packageName, user)
                            it.cacheSize += stats.cacheBytes
                            it.dataSize += stats.dataBytes
                            it.codeSize += stats.appBytes
                        }
                        // On this path the package is counted at once, since the stats arrive
                        // synchronously.
                        samples.add(it)
                    } else {
                        pm = AppInfoRepository.appContext.packageManager
                        pm.javaClass.getMethod("getPackageSizeInfo", String::class.java, PackageStatsObserver::class.java).invoke(pm, it.packageName, PackageSizeObserver( it, samples))
                    }
                } catch (e2: Exception) {
                    // A failed lookup still adds the package, so the count below can match; its
                    // sizes keep whatever values were set before the failure.
                    samples.add(it)
                }
            }
        }

        // Sizes reported through the observer arrive asynchronously
        while(samples.size!= packages.size) {
            // The count is checked every 500 ms, so the wait can last up to half a second after
            // the last observer callback.
            delay(500)
        }
    }
}
