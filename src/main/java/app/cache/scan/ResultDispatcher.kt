/*
 * Routes one untyped callback result into one of the owner repository's background jobs, chosen by
 * the integer action fixed at construction. Actions 0 and 1 read the argument as a package list,
 * look up each entry through AppInfoRepository on owner.scope, drop entries with no info, and hand
 * the built rows back on the main thread. Actions 2 to 4 restart owner.rescanAll, and every other
 * action restarts owner.scanAll. Each branch cancels the job held in its slot before launching the
 * replacement, so the owner keeps at most one live reference per slot.
 */
package app.cache.scan

import app.db.tasks.AppEntity
import app.db.tasks.InstalledPackage
import app.lock.AppInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PackageItem

/**
 * The action picks the branch: 0 builds AppEntity rows, 1 builds InstalledPackage rows, 2 to 4
 * share cleanJob, and 5, 6 and any other value share removeJob.
 */
class ResultDispatcher(private val owner: AppRepository, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val infos = p1 as List<PackageItem>?
                owner.scanJob?.cancel()
                owner.scanJob = owner.scope.launch {
                    // Lookups that return null are removed by filterNotNull, so three input
                    // packages with one unknown yield two rows; the trimmed name goes into
                    // InstalledPackage while the untrimmed appName is kept beside it.
                    val items = infos!!.map { AppInfoRepository.getAppInfo(it.packageName) }.filterNotNull().map { info ->
                        val trimmedName = info.appName.trim().toString()
                        AppEntity(
                            InstalledPackage(trimmedName, info.packageName, info.versionCode, info.versionName, info.firstInstallTime, info.lastUpdateTime, info.appSize),
                            info.appName
                        )
                    }
                    // If the job was cancelled during the lookups, a superseded scan delivers
                    // nothing to the main thread.
                    if (isActive) {
                        withContext(Dispatchers.Main) { CacheClearJob(owner, items) }
                    }
                }
            }
            1 -> {
                val pkgs = p1 as List<String>?
                owner.updateJob?.cancel()
                owner.updateJob = owner.scope.launch {
                    // Same lookup and trimming as action 0, but the result is bare
                    // InstalledPackage rows passed to ScanJob.
                    val items = pkgs!!.map { AppInfoRepository.getAppInfo(it) }.filterNotNull().map { info ->
                        val trimmedName = info.appName.trim().toString()
                        InstalledPackage(trimmedName, info.packageName, info.versionCode, info.versionName, info.firstInstallTime, info.lastUpdateTime, info.appSize)
                    }
                    if (isActive) {
                        withContext(Dispatchers.Main) { ScanJob(owner, items) }
                    }
                }
            }
            2 -> {
                // Actions 2, 3 and 4 all write cleanJob, so a request from any of them cancels a
                // rescan started by another.
                owner.cleanJob?.cancel()
                val x = p1 as List<*>?
                owner.cleanJob = owner.scope.launch {
                    owner.rescanAll()
                }
            }
            3 -> {
                owner.cleanJob?.cancel()
                val x = p1 as List<*>?
                owner.cleanJob = owner.scope.launch {
                    owner.rescanAll()
                }
            }
            4 -> {
                owner.cleanJob?.cancel()
                val x = p1 as List<*>?
                owner.cleanJob = owner.scope.launch {
                    owner.rescanAll()
                }
            }
            5 -> {
                // Actions 5, 6 and the fallback all write removeJob, so each new request cancels
                // the previous scanAll.
                owner.removeJob?.cancel()
                val x = p1 as List<*>?
                owner.removeJob = owner.scope.launch {
                    owner.scanAll()
                }
            }
            6 -> {
                owner.removeJob?.cancel()
                val x = p1 as List<*>?
                owner.removeJob = owner.scope.launch {
                    owner.scanAll()
                }
            }
            else -> {
                owner.removeJob?.cancel()
                val x = p1 as List<*>?
                owner.removeJob = owner.scope.launch {
                    owner.scanAll()
                }
            }
        }
    }
}
