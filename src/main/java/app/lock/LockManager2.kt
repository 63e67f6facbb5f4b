/*
 * Holds the lock state: locked, exempt and temporarily unlocked packages, the lock settings and a
 * numeric state. initialize loads the settings from preferences only once and registers for screen
 * on, screen off and user-present broadcasts. checkAppLock runs for each repeated top app from the
 * poll loop and opens the lock screen once a locked package has been seen at least a second apart.
 * changeState removes temporary unlocks according to the lock time setting.
 */
package app.lock

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import applock.ScreenState
import com.example.applocker.db.DatabaseHelper
import app.ads.AdHelpers
import app.usage.TopAppInfo
import app.lock2.AppLockPrefs
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import app.lock3.ScreenEventObserver
import receivers.ScreenStateReceiver

object LockManager2 {

    val LMHandler by lazy { Handler(Looper.getMainLooper()) }

    internal val processLifecycle = AppInfoRepository.createLiveData()
    /** The locked apps, as lock items. */
    internal val lazyRegistry: LiveData<List<LockItem>> by lazy {
        // Maps each locked-app row to a LockItem with an empty first field and the row's package
        // name; DatabaseHelper.instance must be set before first access.
        DatabaseHelper.instance!!.lockedAppDao().getAll().map { apps ->
            apps.map { LockItem(AppInfo("", it.packageName), true) }
        }
    }
    internal val lockSession = MediatorLiveData<List<LockItem>>()
    /**
     * Packages in this set return from checkAppLock before any other test.
     */
    val exemptPackages = HashSet<String> ()


    var lockListener: (() -> Unit)? = null
    var unlockListener: (() -> Unit)? = null
    /** Runs when the security question has been changed on the lock screen. */
    var securityCallback: (() -> Unit)? = null

    /**
     * The package under which the app locker asks for its own password, e.g. to create it. It
     * starts with this app's package name, so the lock screen shows this app.
     */
    val APP_LOCKER_PACKET: String get() = appContext.packageName + ".APP_LOCKER_PACKET"

    val scope = MainScope()

    private var started = false
    /**
     * Must be assigned before initialize, isPackageExempt or APP_LOCKER_PACKET are used.
     */
    lateinit var appContext: Context
    val lockSetting = LockSetting(LockTime.LOCK_AFTER_APP_CLOSED)

    val ioDispatcher = MainScope()
    val className = LockManager2::class.java.name
    val temporarilyUnlocked = HashSet<String> ()
    /**
     * Only states 2 and 4 let checkAppLock look for locked apps; states 1 and 3 let
     * isPackageExempt report this app.
     */
    var state = 1
        private set
    internal var currentPackage = ""
    var lockSelf = false
        private set

    private val screenReceiver = ScreenStateReceiver(2)

    internal val onLaunchHandler = ScreenEventObserver(9)
    internal val onExitHandler = ScreenEventObserver(10)
    internal val onPauseHandler = ScreenEventObserver(11)
    internal val onResumeHandler = ScreenEventObserver(12)
    internal val onUnlockHandler = ScreenEventObserver(13)
    internal val onLockHandler = ScreenEventObserver(14)

    suspend fun initialize() {
        // The flag is tested and set under the lock so concurrent callers run the setup once;
        // later calls return at once.
        synchronized(this) {
            if (started) return
            started = true
        }
        withContext(ioDispatcher.coroutineContext) { ListConfig().run() }
        val lockTime = AppLockPrefs.sharedPreferences.getString("LOCK_TIME_KEY", "").toString()
        // An empty stored value means the default; any other value must name a LockTime constant
        // or valueOf throws.
        lockSetting.lockTime = if (TextUtils.isEmpty(lockTime)) LockTime.LOCK_AFTER_APP_CLOSED else LockTime.valueOf(lockTime)
        lockSetting.visiblePatternLine = AppLockPrefs.sharedPreferences.getBoolean("PATTERN_VISIBLE_KEY", true)
        lockSetting.fingerprintEnabled = AppLockPrefs.sharedPreferences.getBoolean("IS_FINGERPRINT_ENABLE", true)
        // The object passed is lockSetting itself, so the lock time compares equal and isn't
        // rewritten, while both flags are written back.
        LockManager2.applyLockSetting(lockSetting)
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        appContext.registerReceiver(screenReceiver, filter)
    }


    /** Starts following the lock screen and the top app, then initializes. */
    suspend fun refresh() {
        ObserverSetup()
        initialize()
    }

    fun setLockSelf(b: Boolean) {
        Log.d("CoreAppLocker", "changeLockSelf : value $b")
        lockSelf = b
    }

    fun applyLockSetting(lockSetting: LockSetting) {
        val currentLockSetting = this.lockSetting
        // The lock time is saved only when it differs from the current one.
        if (currentLockSetting.lockTime !== lockSetting.lockTime) {
           AppLockPrefs.sharedPreferences.edit().putString("LOCK_TIME_KEY", lockSetting.lockTime.name).apply()
            currentLockSetting.lockTime = lockSetting.lockTime
        }
        currentLockSetting.visiblePatternLine = lockSetting.visiblePatternLine
        currentLockSetting.fingerprintEnabled = lockSetting.fingerprintEnabled
        AdHelpers.putBooleanPref(AppLockPrefs.sharedPreferences, "PATTERN_VISIBLE_KEY", this.lockSetting.visiblePatternLine)
        AdHelpers.putBooleanPref(AppLockPrefs.sharedPreferences, "IS_FINGERPRINT_ENABLE", this.lockSetting.fingerprintEnabled)
    }

    fun changeState(state: Int) {
        Log.e("dev.tag", "changeState ${state}", Throwable())

        // Repeating the current state does nothing, so temporary unlocks survive it.
        if (this.state == state) {
            return
        }
        this.state = state
        // With LOCK_AFTER_APP_CLOSED, each state change drops all temporary unlocks.
        if (lockSetting.lockTime === LockTime.LOCK_AFTER_APP_CLOSED) {
            temporarilyUnlocked.clear()
        }
        // In any state but 4, entries accepted by FunctionLockManager.startsWithPrefix are removed
        // and the rest are kept.
        if (this.state != 4) {

            val updatedList = ArrayList<String>()
            for (pack in temporarilyUnlocked) {
                if (!FunctionLockManager.startsWithPrefix(pack)) {
                    updatedList.add(pack)
                }
            }
            temporarilyUnlocked.clear()
            temporarilyUnlocked.addAll(updatedList)
        }
    }

    fun isPackageExempt(pack: String): Boolean {
        // E.g. with lockSelf set and this app's package, state 1 gives true and state 2 gives
        // false.
        return lockSelf && pack == appContext.packageName && listOf(1, 3).contains(state)
    }

    fun launchLockScreen(topAppInfo: TopAppInfo) {
        ScreenObservers.openLockScreen(topAppInfo.pkgName, topAppInfo.className)
    }



    private var lastCheckTime = -1L

    suspend fun checkAppLock(appInfo: TopAppInfo) {

        if (exemptPackages.contains(appInfo.pkgName)) {
            return
        } else if (state != 2 && state != 4) {
            // Apps are only checked in states 2 and 4
            lastCheckTime = -1
        } else if (!temporarilyUnlocked.contains(appInfo.pkgName)) {

            var isLocked: Boolean
            if (isPackageExempt(appInfo.pkgName)) {
                isLocked = true
            } else {
                // The lock flag is read from the database on each check.
                isLocked = DatabaseHelper.instance!!.lockedAppDao().isLocked(appInfo.pkgName)
            }

            if (isLocked) {

                // No lock screen opens while ScreenObservers.screenState reports
                // LOGIN_SCREEN_VISIBLE.
                if (ScreenObservers.screenState.d() !== ScreenState.LOGIN_SCREEN_VISIBLE) {

                    // The lock screen opens once the app has been seen again at least a second later
                    if (lastCheckTime == -1L) {
                        // At 500 ms polls, a locked app seen at t=0 records 0, is ignored at 500
                        // and opens the lock screen at 1000.
                        lastCheckTime = System.currentTimeMillis()

                    } else if (System.currentTimeMillis() - lastCheckTime >= 1000) {

                        // Restarting the mark means a locked app that stays on top reopens the
                        // lock screen at most once a second.
                        lastCheckTime = System.currentTimeMillis()

                        launchLockScreen(appInfo)
                    }
                }
            }
        }
    }


    var stateFlow: Job? = null

}
