package packagestats

import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats

/** The platform's hidden package-size callback, as PackageManager.getPackageSizeInfo takes it. */
typealias PackageStatsObserver = IPackageStatsObserver

/** A package-size callback that hears only the sizes. */
abstract class PackageStatsObserverStub : IPackageStatsObserver.Stub() {
    abstract fun onGetStatsCompleted(stats: PackageStats)

    override fun onGetStatsCompleted(stats: PackageStats, succeeded: Boolean) {
        onGetStatsCompleted(stats)
    }
}
