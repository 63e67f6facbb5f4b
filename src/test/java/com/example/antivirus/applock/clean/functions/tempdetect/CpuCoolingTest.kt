package com.example.antivirus.applock.clean.functions.tempdetect

import android.app.ActivityManager
import android.os.Looper
import android.provider.Settings
import app.host.AppPermissionHolder
import app.start.AppDriver
import app.start.AppDriver.printScreen
import app.start.AppDriver.tap
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CpuCoolingTest {
    @Test
    fun coolStopsTheCheckedAppsThenCloses() {
        val main = AppDriver.openHome()
        val app = RuntimeEnvironment.getApplication()
        runUserApps("Chat", "Mail", "Maps")
        openFeature(main.get()) { it.batteryOptimized }
        AppDriver.waitFor { "Chat" in printScreen("cpu cooler") }

        tap("Chat")
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/Boost")
        AppPermissionHolder.refreshPermissions()
        val cooler = AppDriver.fragments(main.get().supportFragmentManager).filterIsInstance<CPUCoolerResultScreen>().single()
        assertTrue(cooler.binding!!.coolButton.isEnabled)
        tap("Cool")
        repeat(20) { AppDriver.idle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        // Mail, then Maps, are stopped under the overlay; Chat, unchecked, is left; the cooler then closes.
        assertEquals("com.fake.Maps", shadowOf(app.getSystemService(ActivityManager::class.java)).backgroundPackage)
        assertFalse(AppDriver.shows(main.get(), CPUCoolerResultScreen::class.java))
    }
}
