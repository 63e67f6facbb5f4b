/*
 * Runs one-time startup for the application process. It records the start time and the static
 * instances, then works out the current process name. Any process other than the main one gets
 * only Reporter setup and AppMetrica activity tracking, then returns. The main process fills many
 * static holders, among them preferences, permission state, databases, lock managers, scan
 * managers, Wi-Fi receivers, analytics and ad settings. It does so in an order where each holder's
 * context or preferences are assigned before the calls that read them. Other code reaches the
 * application through the companion's properties, which are set at the very start of onCreate.
 */
package com.example.antivirus.applock.clean

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import app.ui.ads.AdUtils
import app.receiver.AdSettings
import analytics.Analytics
import app.AppBase
import app.lock.AppInfoRepository
import app.lock.FunctionLockManager as LockManager
import app.lock.LockManager2
import app.lock.ScreenObservers
import app.applock.resolving.AppState
import app.cache.scan.AppRepository
import app.battery4.BatteryMonitor
import app.billing.PurchaseViewModel
import applock.scanner.CleanViewModel
import com.bumptech.glide.listOfElements
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.functions.appmanager.AppManagerActivity
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanActivity
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanActivity
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardActivity
import com.example.antivirus.applock.clean.functions.privelio.DuplicateFileActivity
import com.example.antivirus.applock.clean.functions.drarotor.DraroTorActivity
import com.example.antivirus.applock.clean.functions.midafen.MidaFenActivity
import com.example.antivirus.applock.clean.functions.suggestion.SuggestionActivity
import com.example.applocker.db.DatabaseHelper as AppLockerDatabaseHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.util.PrefsHelper
import common.Reporter
import core.CoreManager
import data.DataManager
import events.AppLockEvents
import app.files.FileScanner as FileManagerImpl
import filter.FilterManager
import java.lang.reflect.InvocationTargetException
import app.zenbebex.JunkScanner
import kotlinx.coroutines.launch
import app.looping.AdsLoader
import app.lock2.AppLockPrefs
import app.scan.model.AppManagers
import obroto.ScanSession
import app.host.AppPermissionHolder
import app.host.PermissionManager
import app.database.RewardAdHandler
import runtime.BaseApplication
import app.lansalor.AppHelper
import app.features.Prefs
import prefs.AppPreferences
import tracking.AdTracker
import app.lock.AppInfoPollLoop
import app.scheduling.TopAppMonitor
import util.DatabaseBuilders
import wifi.GatewayProbeHolder
import wifi.KnownHostsStore
import wifi.WifiHolder

class MyApplication : AppBase() {
    lateinit var dataManager: DataManager
    lateinit var coreManager: CoreManager
    override fun onCreate() {
        super.onCreate()
        // startTime is reset here, so it measures from the start of onCreate rather than from when
        // the companion was loaded; both instance fields are set before anything else runs.
        startTime = System.currentTimeMillis()
        instance = this
        sharedInstance = this

        val processName: String
        // API 28 added Application.getProcessName. Older releases call the hidden
        // ActivityThread.currentProcessName through reflection, and any reflection failure is
        // rethrown as a RuntimeException, so startup stops rather than carrying on with an unknown
        // process name.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName()
        } else {  // reflection
            processName = try {
                Class.forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentProcessName")
                        .invoke(null) as String
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(e)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            }
        }
        // Only the main process runs the full initialization below
        if (processName != packageName) {
            // A secondary process, whose name is the package name plus a suffix such as ":worker",
            // returns here. So dataManager and coreManager stay unset in that process, and reading
            // them there throws UninitializedPropertyAccessException.
            Reporter.setupProcess(this)
            val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()

            YandexMetrica.activate(this, config)
            YandexMetrica.enableActivityAutoTracking(this)
            return
        }
        coreManager = CoreManager()

        // There are two separate preference files: PrefsHelper uses one, while Prefs and
        // AppPreferences share the same SharedPreferences object from the other.
        PrefsHelper.sharedPreferences = getSharedPreferences("super_antivirus_power_saver_pref", Context.MODE_PRIVATE)

        Prefs.sharedPreferences = applicationContext.getSharedPreferences("super_antivirus_pref", Context.MODE_PRIVATE)
        AppPreferences.sharedPreferences = Prefs.sharedPreferences
        AppPermissionHolder.appContext = applicationContext
        // AppPermissionHolder.appContext is assigned first because syncPermissionStates is given
        // that context.
        val permissionManager = PermissionManager()
        AppPermissionHolder.appPermission = permissionManager
        permissionManager.syncPermissionStates(AppPermissionHolder.appContext)
        AppPermissionHolder.permissionLiveData.k(AppPermissionHolder.appPermission)
        DatabaseHelper.initialize(applicationContext)
        com.example.processmanager.db.DatabaseHelper.initialize(applicationContext)

        BaseApplication.instance = BaseApplication(this)
        // The cloud lookup's URL: the lookup stand-in on this machine unless virus.query.url says otherwise (README).
        AppHelper.getAppInstance().queryClient.queryUrl = System.getProperty("virus.query.url", "http://127.0.0.1:8765/v1/query")
        // Double-checked creation: the outer null check skips the lock once the database exists,
        // and the inner check under the lock stops two threads from each building one.
        if (AppLockerDatabaseHelper.instance == null) {
            synchronized(AppLockerDatabaseHelper) {
                if (AppLockerDatabaseHelper.instance == null) {
                    AppLockerDatabaseHelper.instance = DatabaseBuilders.databaseBuilder(
                            this,
                            AppLockerDatabaseHelper::class.java,
                            "core_app_locker_db"
                    ).build()
                }
            }
        }
        AppLockPrefs.sharedPreferences = getSharedPreferences("app_lock_pref", Context.MODE_PRIVATE)
        // The observer's context is assigned before screenEventObserver is handed to screenEvents.
        ScreenObservers.appContext = this
        AppLockEvents.screenEvents.f(
                ScreenObservers.screenEventObserver
        )

        AppInfoRepository.appContext = this
        // Each object gets its context before its refresh is launched on its own scope. launch
        // returns at once, so onCreate does not wait for any of the three refreshes.
        AppInfoRepository.pollLoop = AppInfoPollLoop(TopAppMonitor(this))
        AppInfoRepository.scope.launch { AppInfoRepository.refresh() }
        LockManager.appContext = this
        LockManager.PREFIX_MY_FUNCTION = packageName
        LockManager.scope.launch { LockManager.refresh() }
        LockManager2.appContext = this
        packageName
        LockManager2.scope.launch { LockManager2.refresh() }
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)


        // appContext must be set first because the cache manager below is built from
        // appContext.packageName.
        AppManagers.appContext = this
        AppManagers.appLockManager = AppState(this)
        AppManagers.mFileManagerImpl = FileManagerImpl()
        // The installed-apps repository shared by the app manager's lists (the junk scanner is
        // AppManagers.autoCleanJunkFile, made on first use).
        AppManagers.belriLio = app.virus.BelriLio()
        AppManagers.cacheManager = CleanViewModel(AppManagers.appContext.packageName)
        AppManagers.autoScanVirusManager = AppRepository()
        AppManagers.startFileObservers()
        AppManagers.powerSaver = BatteryMonitor(this)
        // The initialized flag lets this block run at most once per process, so the scan-results
        // receiver cannot be registered twice.
        if (!ScanSession.initialized) {
            ScanSession.initialized = true
            ScanSession.appContext = applicationContext
            GatewayProbeHolder.context = this
            val filter = IntentFilter()
            filter.addAction("android.net.wifi.SCAN_RESULTS")
            // The receiver is registered on the application context for the system's Wi-Fi
            // scan-results broadcast. Both Wi-Fi holders and AdsLoader take their context or
            // WifiManager from the application context, not from this object.
            ScanSession.appContext.registerReceiver(WifiHolder.scanResultsReceiver, filter)
            WifiHolder.wifiManager =
                    ScanSession.appContext.applicationContext.getSystemService("wifi") as WifiManager
            KnownHostsStore.wifiManager =
                    ScanSession.appContext.applicationContext.getSystemService("wifi") as WifiManager
            AdsLoader.appContext = ScanSession.appContext.applicationContext
            ScanSession.appContext.applicationContext.getSystemService("wifi") as WifiManager
        }
        FilterManager.initialize(this)

        // Prefs.appContext is assigned before Prefs.initialize is called.
        Prefs.appContext = applicationContext
        Prefs.initialize()
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        PurchaseViewModel.defaults.initialize(this)

        RewardAdHandler()

        // dataManager is lateinit and is set only on this main-process path.
        dataManager = DataManager()
        listOfElements(
                MainActivity::class.java,
                MidaFenActivity::class.java,
                DuplicateFileActivity::class.java,
                ClipboardActivity::class.java,
                DraroTorActivity::class.java,
                AutoScanActivity::class.java,
                AutoCleanActivity::class.java,
                SuggestionActivity::class.java,
                AppManagerActivity::class.java)

        AdTracker.instance = AdTracker(this)

        // The lambda casts each value to Boolean before passing it to AdUtils.onAdsEnabledChanged;
        // a value that is not a Boolean would throw ClassCastException.
        AdsLoader.toLiveData(
            AdUtils.adsEnabled).f { isEnabled -> AdUtils.onAdsEnabledChanged(isEnabled as Boolean) }

        // Both fields are set before the object is stored in AdSettings.instance, so the shared
        // instance is assigned only once it is enabled and has a context.
        val adSettings = AdSettings()
        adSettings.enabled = true
        adSettings.context = this
        AdSettings.instance = adSettings
    }

    companion object {
        /**
         * This default is taken when the companion is first loaded and is overwritten at the start
         * of onCreate.
         */
        var startTime: Long = System.currentTimeMillis()
        /**
         * sharedInstance and instance both hold the same application object, and application
         * simply reads instance; reading any of them before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sharedInstance: MyApplication
        lateinit var instance: MyApplication
        val application: MyApplication get() = instance
    }
}
