package com.example.antivirus.applock.clean.functions.batterysaver.screeens

import android.app.ActivityManager
import android.provider.Settings
import app.host.AppPermissionHolder
import app.start.AppDriver
import app.start.AppDriver.printScreen
import app.start.AppDriver.tap
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.battery_info.BatteryInfoScreen
import com.example.antivirus.applock.clean.functions.tempdetect.runUserApps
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BatterySaverTest {
    @Test
    fun optimizeScansTheDrainingAppsAndStopsTheCheckedOnes() {
        val main = AppDriver.openHome()
        val app = RuntimeEnvironment.getApplication()
        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        runUserApps("Chat", "Mail", "Maps")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/Boost")
        AppPermissionHolder.refreshPermissions()
        tap("Battery info")
        val battery = Robolectric.buildActivity(BatteryActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        AppDriver.idle()

        // Optimize scans for the draining apps, then lists them on its result screen.
        tap("Optimize")
        AppDriver.waitFor { printScreen("battery saver").containsAll(listOf("Chat", "Mail", "Maps")) }
        assertTrue(printScreen("battery saver").containsAll(listOf("Chat", "Mail", "Maps")))
        tap("Chat")
        tap("Optimize")

        // Mail, then Maps, are stopped (Chat, unchecked, is left) and the saver goes back to the battery info.
        AppDriver.waitFor { am.backgroundPackage == "com.fake.Maps" }
        assertTrue(am.backgroundPackage == "com.fake.Maps")
        AppDriver.waitFor { AppDriver.fragments(battery.get().supportFragmentManager).any { it is BatteryInfoScreen } }
        assertTrue(AppDriver.fragments(battery.get().supportFragmentManager).any { it is BatteryInfoScreen })
    }
}
