/*
 * Receives one package's sizes from the older size query, copies them into its AppInfo and adds it
 * to the samples list that AppSizeLoader counts.
 */
package app.lock

import android.content.pm.PackageStats
import packagestats.PackageStatsObserverStub

class PackageSizeObserver(private val appInfo: AppInfo, private val
samples: ArrayList<AppInfo>) : PackageStatsObserverStub() {
    override fun onGetStatsCompleted(stats: PackageStats) {
        appInfo.cacheSize = stats.cacheSize
        appInfo.dataSize = stats.dataSize
        appInfo.codeSize = stats.codeSize
        samples.add(appInfo)
    }
}
