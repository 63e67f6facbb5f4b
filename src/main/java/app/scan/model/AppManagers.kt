/*
 * Holds app-wide singletons: a shared settings store, the application context, several lateinit
 * managers that must be assigned before they are read, and lazily made clean helpers.
 * startFileObservers ties these together. Once storage access is confirmed, it marks the file
 * scanner busy and builds the shared storage observers once. It then starts them, registers the
 * scanner's listener and runs a scan. appContext must be set before startFileObservers,
 * getPackageHelper or the automatic-clean helpers are touched, since each of them reads it.
 */
package app.scan.model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.applock.resolving.AppState
import app.applock.resolving.AppState as AppLockManager
import app.battery4.BatteryListener
import app.cache.scan.AppRepository
import app.zenbebex.JunkScanner
import app.files.FileChangeListener
import app.files.FileEventHandler
import app.files.FileObserverApi29
import app.files.FileObservers
import app.files.FileScanner
import app.files.LegacyFileObserver
import app.prefs.SettingsStore as AppLocker
import app.util.PrefsHelper
import app.virus.BelriLio
import applock.scanner.CleanViewModel
import java.io.File

object AppManagers {

    @JvmField
    val lock = AppLocker()

    /** The settings screen's toggles (the same store as [lock]). */
    @JvmStatic
    val instance: AppLocker get() = lock

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which also
     * fails the lazy junk scanner and autoAppManager.
     */
    @JvmStatic
    lateinit var appContext: Context

    @JvmStatic
    lateinit var appLockManager: AppState

    lateinit var powerSaver: BatteryListener

    @JvmStatic
    lateinit var mFileManagerImpl: FileScanner

    @JvmField
    var belriLio: BelriLio? = null

    @JvmStatic
    lateinit var autoScanVirusManager: AppRepository

    /** The junk scanner of the automatic clean, made on first use with [appContext]. */
    val autoCleanJunkFile: JunkScanner by lazy { JunkScanner(appContext) }

    /** The cache scan of the automatic clean: the app-wide [cacheManager], made here if not set yet. */
    val autoAppManager: CleanViewModel
        get() = cacheManager ?: CleanViewModel(appContext.packageName).also { cacheManager = it }

    /**
     * autoAppManager fills this on its first read if it is still null; getPackageHelper neither
     * reads nor sets it.
     */
    @JvmField
    var cacheManager: CleanViewModel? = null

    /**
     * Only returns the lateinit field, so it throws the same way when nothing was assigned.
     */
    @JvmStatic
    fun requireAppLockManager(): AppLockManager {
        return appLockManager
    }

    /**
     * Builds a fresh CleanViewModel on every call, apart from cacheManager, so two calls give two
     * distinct objects.
     */
    @JvmStatic
    fun getPackageHelper(): CleanViewModel {
        val packageName = appContext.packageName
        return CleanViewModel(packageName)
    }

    @JvmStatic
    fun requireAutoScanVirusManager(): AppRepository {
        return autoScanVirusManager
    }

    @JvmStatic
    fun requirePowerSaver(): BatteryListener {
        return powerSaver
    }

    /** Makes sure the file scan has started (see [startFileObservers]), so its results can be read. */
    @JvmStatic
    fun ensureInit() = startFileObservers()

    /**
     * Does nothing while the scanner's isScanning stays true. A missing permission returns before
     * that flag is set, so a later call can try again.
     */
    @JvmStatic
    fun startFileObservers() {
        val fileManager: FileScanner = mFileManagerImpl
        val context: Context = appContext

        // Watching needs storage access; quietly skip when it is not granted.
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 both read and write access are required, and the loop returns on the
            // first one not granted.
            val REQUIRED_PERMISSIONS = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

            for (permission: String in REQUIRED_PERMISSIONS) {
                if (j0.i_2.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return
            }
        } else {
            // From API 30 only all-files access counts; the legacy storage permissions are not
            // checked here.
            if (!Environment.isExternalStorageManager()) return
        }

        if (!fileManager.isScanning) {
            // Set before any observer work, so a second call made during this one skips the whole
            // block.
            fileManager.isScanning = true
            fileManager.context = context

            // Observers are built only on the first run; later runs reuse them and only call
            // startWatching again.
            if (!FileObservers.isWatching) {
                FileObservers.isWatching = true

                // API 29 and up use the observer that takes a File for primary external storage;
                // older versions use the path-based one.
                if (Build.VERSION.SDK_INT >= 29) {
                    val path = Environment.getExternalStorageDirectory().getPath()

                    FileObservers.downloadObserver = FileObserverApi29(context, File(path)).apply {
                        eventHandler = FileEventHandler()
                    }
                } else {
                    val path = Environment.getExternalStorageDirectory().getPath()

                    FileObservers.downloadObserver = LegacyFileObserver(path, context).apply {
                        eventHandler = FileEventHandler()
                    }
                }

                // A null path means no removable storage was found, and mediaObserver keeps its
                // old value, which may be null.
                val removablePath = PrefsHelper.findRemovableStoragePath(context)

                if (removablePath != null) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        FileObservers.mediaObserver = FileObserverApi29(context, File(removablePath)).apply {
                            eventHandler = FileEventHandler()
                        }
                    } else {
                        FileObservers.mediaObserver = LegacyFileObserver(removablePath, context).apply {
                            eventHandler = FileEventHandler()
                        }
                    }
                }
            }

            // The ?. calls let a run with no removable storage start only the primary observer.
            FileObservers.downloadObserver?.startWatching()
            FileObservers.mediaObserver?.startWatching()

            val observer: FileChangeListener = fileManager.observer
            val pathSet = FileObservers.pendingPaths
            // Removing before adding keeps repeated runs from stacking up registrations of the
            // same listener in pendingPaths.
            pathSet.remove(observer)
            pathSet.add(observer)

            // Runs last, after the context is set and the listener is registered.
            fileManager.scan()
        }
    }
}
