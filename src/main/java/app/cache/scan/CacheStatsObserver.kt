package app.cache.scan

import android.content.pm.PackageStats
import app.lock.AppInfo
import packagestats.PackageStatsObserverStub

/**
 * Observer sederhana yang mengisi field cacheSize, dataSize, codeSize pada [target].
 */
class CacheStatsObserver(val target: AppInfo) : PackageStatsObserverStub() {
    /**
     * Overwrites the three sizes on target with the values from this callback.
     */
    override fun onGetStatsCompleted(pStats: PackageStats) {
        target.cacheSize = pStats.cacheSize
        target.dataSize = pStats.dataSize
        target.codeSize = pStats.codeSize
    }
}
