/*
 * Routes many kinds of system broadcasts through one BroadcastReceiver, picking the behaviour from
 * the id passed at construction and acting on the object held in target. Most branches react to
 * closing system dialogs for recents or home by stopping a screen's running work or dismissing a
 * floating view. One branch turns battery extras into a level and a time-left estimate. Branch 12
 * feeds battery status into a monitor and then posts hourly-throttled notifications, keeping their
 * timestamps in shared preferences. The connectivity branch unregisters itself once its condition
 * holds, and the fallback branch passes a package name from the intent's data URI to a callback.
 */
package app.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.appmanager.screens.CacheMemoryCleaningScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatteryActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverResultScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverScanningScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.ResolvingBatteryFloatingView
import com.example.antivirus.applock.clean.functions.tallalia.JunkCleanActivity
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterActivity
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.ResolvingMemoryFloatingView
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CpuCoolerActivity
import com.example.antivirus.applock.clean.functions.tempdetect.screens.ResolvingCpuCoolerFloatingView
import com.example.antivirus.applock.clean.functions.belrilio.VirusScanActivity
import com.example.antivirus.applock.clean.services.SuperAntivirusService
import com.example.applocker.applockui.screens.AppLockUIActivity
import com.google.firebase.messaging.FirebaseMessaging
import app.appmanager.CacheClearLambda
import battery.BatteryMode
import bj.u_2
import app.util.PrefsHelper
import d3.d_2
import eq.m_2
import icons.NotificationIcons
import app.receiver.i0_2
import app.scan.model.AppManagers
import app.battery4.BatteryMonitor
import notification.NotificationHelper
import packages.PackageChangeCallback
import s4.r_2
import s4.s_2
import app.scanner.ServiceLifecycleObserver
import uj.q_2
import app.features.Prefs
import kotlin.jvm.functions.Function1 as l_2
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * id picks which branch of onReceive runs, and target is the object that branch acts on. Each
 * branch casts target to the type it expects, so pairing an id with a target of another type
 * throws ClassCastException on the first broadcast. target is a var because branch 14 clears it
 * once its work is done.
 */
class SystemEventReceiver(var target: Any?, val id : Int) : BroadcastReceiver() {

    /**
     * Fixes id at 15. No branch has that id, so it falls to the else branch, where target is
     * invoked as a one-argument function of the package name.
     */
    constructor(target: PackageChangeCallback) : this(target, id = 15)
    /**
     * Fixes id at 14, the connectivity branch; registerConnectivityReceiver also expects this kind
     * of target.
     */
    constructor(target: u_2) : this(target, 14)


    /**
     * Registers this receiver for connectivity changes on the object returned by the target's a().
     * It casts target to u_2, so it only suits receivers built with the u_2 constructor, and
     * branch 14 later undoes the registration.
     */
    fun registerConnectivityReceiver() {
        // Logs only when the FirebaseMessaging tag is loggable at level 3, which is Log.DEBUG.
        if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // The filter matches only the connectivity change action.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            (target as u_2).a().registerReceiver(this, filter)
    }


    /**
     * Runs for every matching broadcast and dispatches purely on id. context is not read by any
     * branch, and branches that use intent!! throw if a null intent reaches them.
     */
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // Ids 0 to 10 and 12 to 14 have their own branches; 11, 15 and any other value fall to
        // else.
        when (id) {
            // Calls d() on the target without reading the intent.
            0 -> {
                (target as i0_2).d()
            }

            // Forwards the intent, which must be non-null, to the target's f.
            1 -> {
                (target as d_2).f(intent!!)
            }

            2 -> {
                // Wraps the target and the constant 2 in an r_2 and passes it to execute on s_2.g;
                // the intent is not read.
                s_2.g.execute(r_2(target as s_2, 2))
            }

            3 -> {
                // With a null intent, action.toString() yields the text "null" rather than
                // throwing.
                val status  = intent?.action.toString()
                if (m_2.l1(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, status, false)) {
                    // When the reason extra is absent, nothing further is done.
                    val reason: String? = intent?.getStringExtra("reason")
                    if (reason != null) {
                        // The reason is lowercased with Locale.ROOT, so the result does not depend
                        // on the device language, passed through m_2.S1, and tested against
                        // recentapps and then homekey; either match runs the block below. The same
                        // test repeats in branches 4 and 6 through 10.
                        if (m_2.l1(reason.lowercase(Locale.ROOT).let {
                             m_2.S1(
                                 it
                             ) }.toString(), "recentapps", false) ||
                            m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "homekey", false)) {
                            (target as CacheMemoryCleaningScreen).apply {
                                // Passes a new CacheClearLambda, built from the screen and null,
                                // to q_2.m(this).e.
                                q_2.m(this).e(CacheClearLambda(this, null))
                            }
                        }
                    }
                }
            }
            // Same guard as branch 3; on recents or home it stops the battery saver result
            // screen's work and removes its floating view.
            4 -> {
                val status  = intent?.action.toString()
                if (m_2.l1(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, status, false)) {
                    val reason: String? = intent?.getStringExtra("reason")
                    if (reason != null) {
                        if (m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "recentapps", false) ||
                            m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "homekey", false)) {
                            (target as BatterySaverResultScreen).apply {
                                // Cancels the view model's job, if there is one, with no cause.
                                viewModel.job?.cancel(null)
                                floatingView?.dismiss()
                                // Clearing the reference lets the safe call above skip dismiss on
                                // a later recents or home broadcast.
                                floatingView = null
                            }
                        }
                    }
                }
            }
            // Reads battery extras from the intent and throttles updates to the scanning screen's
            // level and time-left values.
            5 -> {
                (target as BatterySaverScanningScreen).apply {
                    // Throws if the intent is null.
                    val batteryIntent = intent!!
                    val currentTime = System.currentTimeMillis()
                    // Updates at most once per 300000 ms, which is five minutes, measured from the
                    // screen's timestamp; broadcasts in between are ignored.
                    if (currentTime - timestamp > 300000) {
                        // Reset before the work, so the next window starts now.
                        timestamp = System.currentTimeMillis()

                        // Lấy tỉ lệ pin
                        val battery = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0).toFloat() /
                                batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 0) *100.0f

                        // Example: level 45 and scale 100 give 45 / 100 * 100 = 45.0f, truncated
                        // to 45. Missing extras read as 0.
                        val batteryPercentage = battery.toInt()

                        // Assumes a full battery lasts six hours (6 * 60 * 60 * 1000 = 21600000
                        // ms) and scales it linearly: 45 percent gives 21600000 * 45 / 100 =
                        // 9720000 ms. The L suffix keeps the product in Long.
                        val batteryLifeMillis = (6 * 60 * 60 * 1000L) * batteryPercentage / 100
                        (target as BatterySaverScanningScreen).viewModel.batteryLevel.i(batteryPercentage)
                        val batteryLifeText = (target as BatterySaverScanningScreen).run {
                            // Formats the hours and the leftover minutes. 9720000 ms is 2 hours
                            // and 162 minutes, and 162 - 120 = 42, so the text is "02h 42m".
                            // String.format without a locale argument uses the default locale.
                            String.format(
                                "%02dh %02dm", TimeUnit.MILLISECONDS.toHours(batteryLifeMillis),
                                TimeUnit.MILLISECONDS.toMinutes(batteryLifeMillis) - TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(batteryLifeMillis)
                                )
                            )
                        }
                        (target as BatterySaverScanningScreen).viewModel.batteryTimeLeft.i(batteryLifeText)
                    }
                }
            }
            // On recents or home, passes false to resolvingFlag.k. The view model and the flag may
            // both be null, and then nothing happens.
            6 -> {
                val status  = intent?.action.toString()
                if (m_2.l1(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, status, false)) {
                    val reason: String? = intent?.getStringExtra("reason")
                    if (reason != null) {
                        if (m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "recentapps", false) ||
                            m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "homekey", false)) {
                            (target as ResolvingBatteryFloatingView).apply {
                                viewModel?.resolvingFlag?.k(false)
                            }
                        }
                    }
                }
            }
            // On recents or home, cancels the boost and removes the result screen's floating view,
            // then clears the reference as in branch 4.
            7 -> {
                val status  = intent?.action.toString()
                if (m_2.l1(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, status, false)) {
                    val reason: String? = intent?.getStringExtra("reason")
                    if (reason != null) {
                        if (m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "recentapps", false) ||
                            m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "homekey", false)) {
                            (target as MemoryBoosterResultScreen).apply {
                                viewModel.cancelBoost()
                                floatingView?.dismiss()
                                floatingView = null
                            }
                        }
                    }
                }
            }
            // On recents or home, the resolving memory floating view dismisses itself.
            8 -> {
                val status  = intent?.action.toString()
                if (m_2.l1(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, status, false)) {
                    val reason: String? = intent?.getStringExtra("reason")
                    if (reason != null) {
                        if (m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "recentapps", false) ||
                            m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "homekey", false)) {
                            (target as ResolvingMemoryFloatingView).apply {
                                dismiss()
                            }
                        }
                    }
                }
            }
            // On recents or home, cancels cooling and removes the CPU cooler result screen's
            // floating view, then clears the reference.
            9 -> {
                val status  = intent?.action.toString()
                if (m_2.l1(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, status, false)) {
                    val reason: String? = intent?.getStringExtra("reason")
                    if (reason != null) {
                        if (m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "recentapps", false) ||
                            m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "homekey", false)) {
                            (target as CPUCoolerResultScreen).apply {
                                coolerViewModel.cancelCooling()
                                floatingView?.dismiss()
                                floatingView = null
                            }
                        }
                    }
                }
            }
            // On recents or home, the resolving CPU cooler floating view dismisses itself.
            10 -> {
                val status  = intent?.action.toString()
                if (m_2.l1(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, status, false)) {
                    val reason: String? = intent?.getStringExtra("reason")
                    if (reason != null) {
                        if (m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "recentapps", false) ||
                            m_2.l1(reason.lowercase(Locale.ROOT).let {
                                m_2.S1(
                                    it
                                ) }.toString(), "homekey", false)) {
                            (target as ResolvingCpuCoolerFloatingView).apply {
                                dismiss()
                            }
                        }
                    }
                }
            }
            // Updates the observer's battery monitor, then runs four independent checks, each
            // throttled by its own timestamp in shared preferences: low battery, memory boost, CPU
            // cooler, and a refresh of the control notification.
            12 -> {
                // A null intent skips the whole branch, including the notification checks.
                if (intent != null) {
                    (target as ServiceLifecycleObserver).let { observer ->
                        (observer.model as BatteryMonitor).apply {
                            // When readStatus returns null, the monitor's state is left unchanged,
                            // but the notification checks below still run.
                            val status = readStatus(intent)
                            if (status != null) {
                                val old = lastStatus
                                if (old != null) {
                                    // Raised only when the status crosses between None and any
                                    // other mode. Example: old None and new non-None give false !=
                                    // true, so it is set. A change between two non-None modes
                                    // compares true != true and leaves it as is.
                                    if ((old.mode != BatteryMode.None) != (status.mode != BatteryMode.None)) {
                                        modeApplied = true
                                    }
                                } else {
                                    // The first status seen always sets modeApplied.
                                    modeApplied = true
                                }
                                // Runs before lastStatus is replaced, so during updateLimit
                                // lastStatus still holds the previous status.
                                updateLimit(status)
                                lastStatus = status
                                // trySend does not suspend, which suits onReceive; its result is
                                // ignored, so a status the channel refuses is not delivered.
                                statusChannel.trySend(status)
                            }
                        }
                        // This is the raw EXTRA_LEVEL, not divided by EXTRA_SCALE, so the
                        // thresholds below match percentages when the scale is 100. A missing
                        // extra reads as 0 and lands in the lowest band.
                        val pl = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                        // service is the context used for every notification and resource below.
                        val service = observer.service

                        // Below 10, the 10 percent timestamp limits this notification to one per
                        // hour (60 * 60 * 1000 = 3600000 ms). A stored 0 means the next broadcast
                        // notifies at once.
                        if (pl < 10) {
                            val lastTimeShowNotificationBatterySaverUnder10Percent = Prefs.sharedPreferences.getLong("LAST_TIME_SHOW_NOTIFICATION_BATTERY_SAVER_UNDER_10_PERCENT", 0).toLong()
                            if (System.currentTimeMillis() - lastTimeShowNotificationBatterySaverUnder10Percent >= 60 * 60 * 1000) {
                                NotificationHelper.showBatteryNotification(service)
                                Prefs.sharedPreferences.edit().putLong("LAST_TIME_SHOW_NOTIFICATION_BATTERY_SAVER_UNDER_10_PERCENT", System.currentTimeMillis()).apply()
                            }
                        } else if (pl in 10..19) {
                            // Between 10 and 19, the 20 percent timestamp does the same job, read
                            // and written through Prefs helpers instead of sharedPreferences
                            // directly.
                            val lastTimeShowNotificationBatterySaverUnder20Percent = Prefs.getLong(
                                "LAST_TIME_SHOW_NOTIFICATION_BATTERY_SAVER_UNDER_20_PERCENT")
                            if (System.currentTimeMillis() - lastTimeShowNotificationBatterySaverUnder20Percent >= 60 * 60 * 1000) {
                                NotificationHelper.showBatteryNotification(service)
                                Prefs.putLong("LAST_TIME_SHOW_NOTIFICATION_BATTERY_SAVER_UNDER_20_PERCENT", System.currentTimeMillis())
                            }
                            // Being in this band resets the lower band's timestamp, so a later
                            // drop below 10 notifies immediately instead of waiting out the hour.
                            Prefs.putLong("LAST_TIME_SHOW_NOTIFICATION_BATTERY_SAVER_UNDER_10_PERCENT", 0L)
                        } else if (pl >= 20) {
                            // At 20 or above, both timestamps are reset, so each band notifies at
                            // once the next time it is entered.
                            Prefs.sharedPreferences.edit().putLong("LAST_TIME_SHOW_NOTIFICATION_BATTERY_SAVER_UNDER_10_PERCENT", 0).apply()
                            Prefs.sharedPreferences.edit().putLong("LAST_TIME_SHOW_NOTIFICATION_BATTERY_SAVER_UNDER_20_PERCENT", 0).apply()
                        }

                        // Memory boost check, throttled hourly by its own timestamp.
                        val lastTimeShowNotificationRalnoTor = Prefs.sharedPreferences.getLong("LAST_TIME_SHOW_NOTIFICATION_MEMORY_BOOST", 0).toLong()
                        if (System.currentTimeMillis() - lastTimeShowNotificationRalnoTor >= 60 * 60 * 1000) {
                            val memoryUsage = Prefs.getMemoryUsage(service.applicationContext)
                            // A usage of 85 passes and 79 does not. A failed check leaves the
                            // timestamp untouched, so the check repeats on the next broadcast.
                            if (memoryUsage >= 80) {
                                // fifth_item of the loaded settings gates only the posting. The
                                // timestamp below is written either way, so a disabled setting
                                // still uses up the hour.
                                val enable =
                                    app.settings.SettingsStateHolder.load().fifth_item
                                if (enable) {
                                    // Builds the custom notification body from the memory boost
                                    // icon, title, text and an orange-backed button.
                                    val remoteViews = NotificationHelper.buildRemoteViews(
                                        packageName = service.packageName,
                                        iconRes = R.drawable.main_memory_boost_icon,
                                        title = service.getString(R.string.notification_title_memory_boost),
                                        text = service.getString(R.string.notification_txt_memory_boost),
                                        btnText = service.getString(R.string.notification_txt_boost),
                                        btnBgRes = R.drawable.notification_action_btn_orange_background
                                    )
                                    // Shadows the broadcast intent within this block. CLEAR_TOP
                                    // with SINGLE_TOP reuses an existing MainActivity instead of
                                    // stacking a new one.
                                    val intent = Intent(service, MainActivity::class.java).apply {
                                        addCategory(Intent.CATEGORY_LAUNCHER)
                                        action = Intent.ACTION_MAIN
                                        flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP //open activity clear top
                                    }
                                    // getActivities builds a back stack with MemoryBoosterActivity
                                    // on top of MainActivity, so leaving the feature screen
                                    // returns to the main screen.
                                    val pendingIntent =
                                        PendingIntent.getActivities(
                                            service,
                                            0,
                                            arrayOf(
                                                intent,
                                                Intent(
                                                    service,
                                                    MemoryBoosterActivity::class.java
                                                )
                                            ),
                                            PrefsHelper.pendingIntentFlags()
                                        )
                                    // Posts under the memory boost channel with id 15 and
                                    // autoCancel set to true.
                                    NotificationHelper.postNotification(
                                        context = service,
                                        channelId = "notification_memory_boost_channel_id",
                                        notifyId = 15,
                                        views = remoteViews,
                                        autoCancel = true,
                                        pendingIntent = pendingIntent
                                    )
                                }

                                // Recorded whenever usage reached 80, whether or not a
                                // notification was posted.
                                Prefs.sharedPreferences.edit().putLong(
                                    "LAST_TIME_SHOW_NOTIFICATION_MEMORY_BOOST",
                                    System.currentTimeMillis()
                                ).apply()
                            }
                        }

                        // CPU cooler check, throttled hourly by its own timestamp, with the same
                        // shape as the memory check.
                        val lastTimeShowNotificationCpuCooler = Prefs.sharedPreferences.getLong("LAST_TIME_SHOW_NOTIFICATION_CPU_COOLER", 0).toLong()
                        if (System.currentTimeMillis() - lastTimeShowNotificationCpuCooler >= 60 * 60 * 1000) {
                            val temperature = run {
                                // A stored CPU temperature of 0 is treated as unavailable and
                                // replaced by the battery temperature.
                                var temp = Prefs.getCpuTemperature()
                                if (temp == 0) {
                                    // EXTRA_TEMPERATURE is in tenths of a degree Celsius; if it is
                                    // missing, it reads 0.
                                    temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)

                                    // Divides by 10 until the value is at most 100: 372 becomes
                                    // 37, 95 stays 95, and 1000 stops at 100.
                                    while (temp > 100) {
                                        temp /= 10
                                    }
                                }

                                temp
                            }

                            // Acts only above 50; exactly 50 neither notifies nor records a
                            // timestamp.
                            if (temperature > 50) {
                                // fourth_item gates only the posting, as in the memory check.
                                val enable =
                                    app.settings.SettingsStateHolder.load().fourth_item
                                if (enable) {
                                    val remoteViews = NotificationHelper.buildRemoteViews(
                                        packageName = service.packageName,
                                        iconRes = R.drawable.main_cpu_cooler_icon,
                                        title = service.getString(R.string.notification_title_temp_detect),
                                        text = service.getString(R.string.notification_txt_temp_detect),
                                        btnText = service.getString(R.string.notification_txt_cool_down),
                                        btnBgRes = R.drawable.notification_action_btn_blue_background
                                    )
                                    // The same launcher intent as the memory notification, again
                                    // shadowing the broadcast intent.
                                    val intent = Intent(service, MainActivity::class.java).apply {
                                        addCategory(Intent.CATEGORY_LAUNCHER)
                                        action = Intent.ACTION_MAIN
                                        flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    }
                                    // Back stack with CpuCoolerActivity on top of MainActivity.
                                    val pendingIntent =
                                        PendingIntent.getActivities(
                                            service,
                                            0,
                                            arrayOf(
                                                intent,
                                                Intent(
                                                    service,
                                                    CpuCoolerActivity::class.java
                                                )
                                            ),
                                            PrefsHelper.pendingIntentFlags()
                                        )
                                    // Posted under the CPU cooler channel with id 13.
                                    NotificationHelper.postNotification(
                                        context = service,
                                        channelId = "notification_cpu_cooler_channel_id",
                                        notifyId = 13,
                                        views = remoteViews,
                                        autoCancel = true,
                                        pendingIntent = pendingIntent
                                    )
                                }

                                // Written whenever the temperature exceeded 50, whether posted or
                                // not.
                                Prefs.sharedPreferences.edit().putLong(
                                    "LAST_TIME_SHOW_NOTIFICATION_CPU_COOLER",
                                    System.currentTimeMillis()
                                ).apply()
                            }
                        }

                        // The control notification is rebuilt at most hourly, on its own
                        // timestamp, independently of the two alerts above.
                        val lastTimeUpdateControlNotification = Prefs.sharedPreferences.getLong(
                            "LAST_TIME_UPDATE_CONTROL_NOTIFICATION", 0).toLong()
                        if (System.currentTimeMillis() - lastTimeUpdateControlNotification >= 60 * 60 * 1000) {
                            // Same temperature fallback as the cooler check, computed again here.
                            val temperature = run {
                                var temp = Prefs.getCpuTemperature()
                                if (temp == 0) {
                                    temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)

                                    while (temp > 100) {
                                        temp /= 10
                                    }
                                }

                                temp
                            }
                            val memoryUsage = Prefs.getMemoryUsage(service.applicationContext)
                            // Prefs.recentTo takes the stored last junk clean time and now; its
                            // result picks the junk icon below.
                            val isCleanJunk = Prefs.recentTo(Prefs.getLong("LAST_TIME_CLEAN_JUNK"),
                                System.currentTimeMillis())

                            // The same test on the stored virus check time picks the scan icon.
                            val isCheckVirus = Prefs.recentTo(Prefs.getLong("LAST_TIME_CLEAN_VIRUS"),
                                System.currentTimeMillis())

                            // When this returns false nothing is built, but the timestamp at the
                            // end is still written.
                            val control = AppManagers.instance.isNotificationEnabled()

                            if (control) {
                                // Inflated from notification_control_layout in this app's own
                                // package.
                                val view = RemoteViews(
                                    service.applicationContext.packageName,
                                    R.layout.notification_control_layout
                                )

                                // 24 dp converted to pixels for the current density. ARGB_8888 has
                                // an alpha channel, so pixels that are not drawn stay transparent.
                                val boostIcon = Bitmap.createBitmap(
                                    Prefs.dpToPx(service.applicationContext, 24f).toInt(),
                                    Prefs.dpToPx(service.applicationContext, 24f).toInt(),
                                    Bitmap.Config.ARGB_8888
                                )
                                // Draws the memory usage figure onto the blank bitmap, which then
                                // becomes the boost button's image.
                                NotificationIcons.drawMemoryUsage(
                                    service.applicationContext,
                                    boostIcon,
                                    memoryUsage
                                )
                                view.setImageViewBitmap(
                                    R.id.notification_control_ic_boost_memory,
                                    boostIcon
                                )

                                val cpuCoolerIcon = Bitmap.createBitmap(
                                    Prefs.dpToPx(service.applicationContext, 24f).toInt(),
                                    Prefs.dpToPx(service.applicationContext, 24f).toInt(),
                                    Bitmap.Config.ARGB_8888
                                )
                                // Draws the temperature from the fallback above onto its own
                                // bitmap.
                                NotificationIcons.drawTemperature(
                                    service.applicationContext,
                                    cpuCoolerIcon,
                                    temperature
                                )
                                view.setImageViewBitmap(
                                    R.id.notification_control_ic_cpu_temperature,
                                    cpuCoolerIcon
                                )

                                // A true recentTo result shows the has-junk icon; false shows the
                                // empty-junk icon.
                                if (isCleanJunk) {
                                    view.setImageViewResource(
                                        R.id.notification_control_ic_trash,
                                        R.drawable.ic_notification_has_junk
                                    )
                                } else {
                                    view.setImageViewResource(
                                        R.id.notification_control_ic_trash,
                                        R.drawable.ic_notification_empty_junk
                                    )
                                }

                                // A true result shows the risk icon; false shows the no-risk icon.
                                if (isCheckVirus) {
                                    view.setImageViewResource(
                                        R.id.notification_control_ic_scan_virus,
                                        R.drawable.ic_notification_risk
                                    )
                                } else {
                                    view.setImageViewResource(
                                        R.id.notification_control_ic_scan_virus,
                                        R.drawable.ic_notification_no_risk
                                    )
                                }

                                // One launcher intent is shared as the bottom of every back stack
                                // below.
                                val intent = Intent(
                                    service.applicationContext,
                                    MainActivity::class.java
                                ).apply {
                                    addCategory(Intent.CATEGORY_LAUNCHER)
                                    action = Intent.ACTION_MAIN
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                }
                                // Each feature button gets its own getActivities stack, with the
                                // feature screen on top of MainActivity, and all use request code
                                // 0.
                                val pendingIntentMemHost = PendingIntent.getActivities(
                                    service.applicationContext, 0,
                                    arrayOf(
                                        intent,
                                        Intent(
                                            service.applicationContext,
                                            MemoryBoosterActivity::class.java
                                        )
                                    ),
                                    PrefsHelper.pendingIntentFlags()
                                )

                                val pendingIntentCpuHost =
                                    PendingIntent.getActivities(
                                        service.applicationContext,
                                        0,
                                        arrayOf(
                                            intent,
                                            Intent(
                                                service.applicationContext,
                                                CpuCoolerActivity::class.java
                                            )
                                        ),
                                        PrefsHelper.pendingIntentFlags()
                                    )

                                val pendingIntentTrashHost =
                                    PendingIntent.getActivities(
                                        service.applicationContext,
                                        0,
                                        arrayOf(
                                            intent,
                                            Intent(
                                                service.applicationContext,
                                                JunkCleanActivity::class.java
                                            )
                                        ),
                                        PrefsHelper.pendingIntentFlags()
                                    )

                                val pendingIntentBatteryHost =
                                    PendingIntent.getActivities(
                                        service.applicationContext,
                                        0,
                                        arrayOf(
                                            intent,
                                            Intent(
                                                service.applicationContext,
                                                BatteryActivity::class.java
                                            )
                                        ),
                                        PrefsHelper.pendingIntentFlags()
                                    )
                                val pendingIntentVirusHost =
                                    PendingIntent.getActivities(
                                        service.applicationContext,
                                        0,
                                        arrayOf(
                                            intent,
                                            Intent(
                                                service.applicationContext,
                                                VirusScanActivity::class.java
                                            )
                                        ),
                                        PrefsHelper.pendingIntentFlags()
                                    )

                                // The close button starts SuperAntivirusService rather than an
                                // activity, carrying the action set below.
                                val pendingIntentCloseService = PendingIntent.getService(
                                    service.applicationContext,
                                    0,
                                    Intent(
                                        service.applicationContext,
                                        SuperAntivirusService::class.java
                                    ).apply {
                                        action = "NOTIFICATION_ACTION_STOP_FOREGROUND"
                                    },
                                    PrefsHelper.pendingIntentFlags()
                                )

                                // Wires each button in the layout to its PendingIntent; the close
                                // button gets the service one.
                                view.setOnClickPendingIntent(
                                    R.id.notification_btn_boost_memory,
                                    pendingIntentMemHost
                                )
                                view.setOnClickPendingIntent(
                                    R.id.notification_btn_cpu_temperature,
                                    pendingIntentCpuHost
                                )

                                view.setOnClickPendingIntent(
                                    R.id.notification_btn_clean_trash,
                                    pendingIntentTrashHost
                                )

                                view.setOnClickPendingIntent(
                                    R.id.notification_btn_save_battery,
                                    pendingIntentBatteryHost
                                )

                                view.setOnClickPendingIntent(
                                    R.id.notification_btn_virus_scanner,
                                    pendingIntentVirusHost
                                )

                                view.setOnClickPendingIntent(
                                    R.id.notification_btn_close,
                                    pendingIntentCloseService
                                )

                                // Posts under the control channel with id 19, with autoCancel null
                                // and no content intent, so the button intents are the only
                                // actions. foregroundServiceBehavior 1 is passed through to
                                // NotificationHelper.
                                NotificationHelper.postNotification(
                                    context = service.applicationContext,
                                    channelId = "notification_control_channel_id",
                                    notifyId = 19,
                                    views = view,
                                    autoCancel = null,
                                    foregroundServiceBehavior = 1,
                                    pendingIntent = null
                                )
                            }

                            // Recorded even when the control notification is disabled, so the next
                            // check is an hour away either way.
                            Prefs.putLong("LAST_TIME_UPDATE_CONTROL_NOTIFICATION", System.currentTimeMillis())
                        }
                    }
                }
            }

            // While the lock screen is shown, pressing recents runs the activity's back handling.
            13 -> {
                // m_2.o1 gets true as its flag here, and the reason must equal recentapps exactly,
                // so homekey does not trigger. TextUtils.equals treats a missing reason as no
                // match, and a null intent throws at intent!!.
                if (m_2.o1(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, intent!!.action, true) &&
                    TextUtils.equals(
                        intent.getStringExtra("reason"),
                        "recentapps"
                    )
                ) {
                    (target as AppLockUIActivity).onBackPressed()
                }
            }

            // Once target is null, the nullable cast yields null and the branch does nothing.
            14 -> {
                (target as u_2?)?.apply {
                    // Acts only when b() returns true; otherwise the receiver stays registered and
                    // waits for the next change.
                    if (b()) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                            Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                        ) {
                            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                        }
                        // Calls FirebaseMessaging.b with the target and 0.
                        FirebaseMessaging.b(this, 0)
                        // Unregisters from the same object registerConnectivityReceiver used.
                        // this@SystemEventReceiver names the receiver because this inside apply is
                        // the target.
                        a().unregisterReceiver(this@SystemEventReceiver)
                        // Clearing target turns any broadcast still delivered to this receiver
                        // into a no-op.
                        target = null
                    }
                }
            }
            else -> {
                // The intent must be non-null; its data URI carries the package name.
                val uri: Uri? = intent!!.data
                // For the URI package:com.example.app, the scheme-specific part is
                // com.example.app.
                val pkgName: String? = uri?.encodedSchemeSpecificPart

                // Without a data URI, nothing is invoked; otherwise the cast requires target to be
                // a Function1 that takes a String.
                if (pkgName != null) {
                    (target as l_2<String, *>).invoke(pkgName)
                }
            }
        }
    }

}
