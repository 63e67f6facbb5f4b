package com.example.antivirus.applock.clean.functions.appmanager

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import app.start.AppDriver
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
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * Home's App manager lists the installed apps with the sizes the system reports, smallest first;
 * Uninstall hands the checked one to the system, and the app it removed is gone when the list is back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppManagerTest {
    @Test
    fun appManagerListsInstalledAppsBySize() {
        AppDriver.startApplication()
        val app = RuntimeEnvironment.getApplication()
        val volume = StorageVolumeBuilder("internal", File("/data"), "Internal", Process.myUserHandle(), "mounted").build()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        val packages = shadowOf(app.packageManager)
        mapOf("Alpha" to 5_000_000L, "Bravo" to 90_000_000L, "Charlie" to 20_000_000L).forEach { (name, size) ->
            val pkg = "com.test.${name.lowercase()}"
            packages.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = name }
            })
            val launcher = ComponentName(pkg, "$pkg.Main")
            packages.addActivityIfNotPresent(launcher)
            packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            val stats = StorageStats::class.java.getDeclaredConstructor().newInstance()
            StorageStats::class.java.getDeclaredField("codeBytes").apply { isAccessible = true }.setLong(stats, size)
            shadowOf(app.getSystemService(StorageStatsManager::class.java))
                .addStorageStats(UUID.fromString(volume.uuid), pkg, Process.myUserHandle(), stats)
        }

        val main = AppDriver.openHome()
        val home = main.get()
        AppDriver.tap("App manager")
        // The list is worked out off the main thread and published after a short debounce.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

        val shown = AppDriver.printScreen("app manager")
        val rows = listOf("Alpha", "5.00 MB", "Charlie", "20.00 MB", "Bravo", "90.00 MB")
        assertEquals(rows, shown.filter { it in rows })

        AppDriver.tap("Bravo")
        AppDriver.waitFor { "Uninstall (85.8 MB)" in AppDriver.printScreen("checked") }
        AppDriver.tap("Uninstall (85.8 MB)")
        AppDriver.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val uninstall = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE to "package:com.test.bravo", uninstall.action to uninstall.dataString)

        // The system's uninstall dialog covers the list, removes the app and closes.
        main.pause()
        packages.removeActivity(ComponentName("com.test.bravo", "com.test.bravo.Main"))
        packages.removePackage("com.test.bravo")
        main.resume()
        AppDriver.waitFor { "Bravo" !in AppDriver.printScreen("back from uninstall") }
        assertEquals(listOf("Alpha", "5.00 MB", "Charlie", "20.00 MB"), AppDriver.printScreen("back from uninstall").filter { it in rows })
        assertTrue("Uninstall" in AppDriver.printScreen("back from uninstall"))
    }
}
