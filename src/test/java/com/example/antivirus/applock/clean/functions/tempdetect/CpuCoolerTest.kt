package com.example.antivirus.applock.clean.functions.tempdetect

import adapter.MainFeaturesFragment
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import app.antivirus.settings.AppLockViewModel
import app.base.EventLiveData
import app.start.AppDriver
import app.start.AppDriver.printScreen
import app.start.AppDriver.tap
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CpuCoolerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** User apps with a running service each, as the running-apps scan reads them. */
fun runUserApps(vararg names: String) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(names.map { name ->
        val info = ApplicationInfo().apply { packageName = "com.fake.$name"; nonLocalizedLabel = name; sourceDir = "/data/app/$name.apk" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = info.packageName; applicationInfo = info })
        ActivityManager.RunningServiceInfo().apply { service = ComponentName(info.packageName, "Sync") }
    })
}

/**
 * Opens a feature the way the features page's view model asks for it (the alerts and permission
 * results set these events): [event] picks it from [MainFeaturesFragment]'s view model.
 */
fun openFeature(activity: MainActivity, event: (AppLockViewModel) -> EventLiveData<Boolean>) {
    val page = AppDriver.fragments(activity.supportFragmentManager).filterIsInstance<MainFeaturesFragment>().single()
    event(page.viewModel).value = true
    AppDriver.idle()
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CpuCoolerTest {
    @Test
    fun alertOpensTheTemperatureAndTheRunningAppsLessTheOneIgnoredInSettings() {
        AppDriver.startApplication()
        val app = RuntimeEnvironment.getApplication()
        runUserApps("Chat", "Game", "Maps")
        val game = app.packageManager.getApplicationInfo("com.fake.Game", 0)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = game.packageName; name = "Main"; applicationInfo = game } })
        val home = AppDriver.openHome().get()
        // Settings > Clean > Ignore list > Add apps: Game goes on the cooler's and booster's ignore list.
        home.findViewById<View>(R.id.main_setting_btn).performClick()
        AppDriver.waitFor { "Residual junk removal" in printScreen("settings") }
        tap("Ignore list")
        tap("Add apps")
        AppDriver.waitFor { "Game" in printScreen("add to ignore list") }
        tap("Game")
        tap("Add")
        AppDriver.waitFor { "Game" !in printScreen("add to ignore list") }

        // The device's screen brightness and its battery at 52.3 °C raise the cooler alert, which the user taps.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        AppDriver.startAntivirusService()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_TEMPERATURE, 523))
        AppDriver.idle()
        val alert = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(13).contentIntent
        val cooler = Robolectric.buildActivity(CpuCoolerActivity::class.java, shadowOf(alert).savedIntents.last()).setup().get()
        AppDriver.waitFor { "Chat" in printScreen("cpu cooler") }
        val screen = printScreen("cpu cooler").toMutableList()
        // The rows below the header are read as the user scrolls to the end of the list.
        val result = AppDriver.fragments(cooler.supportFragmentManager).filterIsInstance<CPUCoolerResultScreen>().single()
        result.binding!!.appList.scrollToPosition(result.adapter!!.itemCount - 1)
        AppDriver.idle()
        screen += printScreen("cpu cooler, scrolled")

        assertTrue(screen.containsAll(listOf("52°C", "2/2 selected")))
        assertEquals(listOf("Chat", "Maps"), screen.filter { it in listOf("Chat", "Game", "Maps") }.distinct().sorted())
    }

    @Test
    fun coolerWithNothingRunningClosesItsActivity() {
        AppDriver.openHome()
        // The alert's activity finds no app to cool: its empty result closes the activity.
        val cooler = Robolectric.buildActivity(CpuCoolerActivity::class.java).setup().get()
        AppDriver.waitFor { cooler.isFinishing }
        assertTrue(cooler.isFinishing)
    }
}
