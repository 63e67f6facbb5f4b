package com.example.antivirus.applock.clean.functions.tallalia

import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import app.features.Prefs
import app.start.AppDriver
import com.example.antivirus.applock.clean.functions.suggestion.SuggestionActivity
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.text.DecimalFormat
import java.time.Duration
import java.util.UUID

/**
 * Home's junk cleaner scans the storage and the apps' caches, lists the junk by category (a row's
 * details offer the ignore list), and cleaning (confirmed) deletes the categories ticked by default
 * (empty folders, leftover files), then shows the done screen with the size cleaned. Usage access,
 * once granted, is not asked for again while nothing changes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class JunkCleanTest {
    @Test
    fun scanListsTheJunkAndCleaningDeletesOnlyTheCheckedOnes() {
        AppDriver.startApplication()
        val app = RuntimeEnvironment.getApplication()
        // The scan starts once usage access is granted, as the user does when asked.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val root = Environment.getExternalStorageDirectory()
        // An app with a 3,000-byte cache on the shared storage's volume.
        AppDriver.installApp("cachy")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(launcher).setPackage("com.example.cachy"), app.packageManager.queryIntentActivities(launcher, 0).first())
        val volume = StorageVolumeBuilder("primary", root, "Storage", Process.myUserHandle(), "mounted").build()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(UUID.fromString(volume.uuid),
            "com.example.cachy", Process.myUserHandle(), StorageStats().apply { cacheBytes = 3000; codeBytes = 1 })
        val main = AppDriver.openHome()
        val home = main.get()
        fun write(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        val junk = listOf(write("app.log", 2000), write("zero.bin", 0), File(root, "Old/empty").apply { mkdirs() })
        val kept = listOf(write("notes.pdf", 50), write("DCIM/photo.jpg", 30))
        // What is ticked by default: these files and the app's cache.
        val cleaned = junk.sumOf { it.length() } + 3000

        AppDriver.tap("Junk cleaner")
        AppDriver.waitFor { AppDriver.shows(home, TallaLiaResultScreen::class.java) && "Documents" in AppDriver.printScreen("junk result") }
        fun usageAsks() = generateSequence { shadowOf(home).nextStartedActivity }.count { it.action == Settings.ACTION_USAGE_ACCESS_SETTINGS }
        usageAsks()
        val result = AppDriver.printScreen("junk result")
        // A group under 1 KB (the 50-byte document) shows its size in bytes.
        assertTrue(result.containsAll(listOf("Hidden cache", "Empty folders", "Other files", "2 Junk", "Documents", "50 B")))
        // The header's size: its number, then its unit.
        assertEquals("KB", result[1].trim())
        // Lets the list lay its rows out, as a frame on a device does.
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        AppDriver.tap("Hidden cache")
        settle()
        AppDriver.tap("Other files")
        settle()
        val rows = AppDriver.printScreen("junk rows")
        assertEquals("3 KB", rows[rows.indexOf("cachy") + 1])
        AppDriver.tap("app.log")
        assertTrue("Add to ignore list" in AppDriver.printScreen("junk details"))
        AppDriver.tap("Cancel")
        // Away to another screen and back twice: the permissions read the same, so nobody asks again.
        repeat(2) { main.pause().stop(); AppDriver.idle(); main.start().resume(); AppDriver.idle() }
        assertEquals(0, usageAsks())
        AppDriver.tap(result.first { it.startsWith("Clean") })
        AppDriver.tap("OK")
        var done: Intent? = null
        AppDriver.waitFor {
            done = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == SuggestionActivity::class.java.name }
            done != null
        }
        junk.forEach { assertFalse(it.path, it.exists()) }
        kept.forEach { assertTrue(it.path, it.exists()) }
        // The done screen tells what was cleaned and records when.
        val figure = DecimalFormat("#.##").format(cleaned / 1000f) + " KB of junk cleaned"
        Robolectric.buildActivity(SuggestionActivity::class.java, done).setup()
        AppDriver.waitFor { figure in AppDriver.printScreen("done") }
        assertTrue(figure in AppDriver.printScreen("done"))
        assertTrue(Prefs.getLong("LAST_TIME_CLEAN_JUNK") > 0)
    }
}
