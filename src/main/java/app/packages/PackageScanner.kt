package app.packages

import app.lock.AppInfoRepository

/** Reads the installed packages from the package manager. */
object PackageScanner {
    fun getInstalledPackages(): List<InstalledPackage> =
        AppInfoRepository.appContext.packageManager.getInstalledPackages(0).map { InstalledPackage(it.packageName) }
}
