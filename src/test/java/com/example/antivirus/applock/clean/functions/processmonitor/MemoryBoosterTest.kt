package com.example.antivirus.applock.clean.functions.processmonitor

import android.app.ActivityManager
import android.os.Looper
import android.provider.Settings
import app.host.AppPermissionHolder
import app.start.AppDriver
import app.start.AppDriver.printScreen
import app.start.AppDriver.tap
import com.example.antivirus.applock.clean.functions.tempdetect.runUserApps
import com.example.antivirus.applock.clean.functions.tempdetect.openFeature
import com.example.processmanager.db.DatabaseHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class MemoryBoosterTest {
    @Test
    fun boostStopsTheCheckedApps() {
        val main = AppDriver.openHome()
        val app = RuntimeEnvironment.getApplication()
        val am = app.getSystemService(ActivityManager::class.java)
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; availMem = 400 })
        runUserApps("Chat", "Mail", "Maps")

        openFeature(main.get()) { it.overlayGranted }
        // The list is diffed off the main thread before it shows.
        // The used memory, the Boost control and the list header's checked/total count.
        val expected = listOf("60% used", "Boost", "3/3 selected", "Chat", "Mail", "Maps")
        AppDriver.waitFor { printScreen("memory booster").containsAll(expected) }
        assertTrue(printScreen("memory booster").containsAll(expected))

        tap("Maps")
        // Drawing over apps and the accessibility service are granted, as the user does in settings.
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/Boost")
        AppPermissionHolder.refreshPermissions()
        tap("Boost")
        repeat(30) { AppDriver.idle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        printScreen("boosted")

        // The checked apps are stopped one by one: Chat, then Mail; Maps, unchecked, is left running.
        assertEquals("com.fake.Mail", shadowOf(am).backgroundPackage)
        // and recorded as stopped in the process database; Maps has no record.
        val processes = DatabaseHelper.instance!!.processInfoDao()
        assertEquals(listOf(true, true, null), runBlocking { listOf("Chat", "Mail", "Maps").map { processes.get("com.fake.$it")?.isStop } })
    }
}
