package com.example.antivirus.applock.clean.functions.tallalia

import android.app.AppOpsManager
import android.os.Environment
import android.os.Process
import app.start.AppDriver
import com.example.antivirus.applock.clean.functions.suggestion.SuggestionActivity
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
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
import java.io.File

/**
 * Home's junk cleaner scans the storage, lists the junk by category, and cleaning (confirmed)
 * deletes the categories ticked by default (empty folders, leftover files), then shows the done screen.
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
        val home = AppDriver.openHome().get()
        val root = Environment.getExternalStorageDirectory()
        fun write(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        val junk = listOf(write("app.log", 10), write("zero.bin", 0), File(root, "Old/empty").apply { mkdirs() })
        val kept = listOf(write("notes.pdf", 50), write("DCIM/photo.jpg", 30))

        AppDriver.tap("Junk cleaner")
        AppDriver.waitFor { AppDriver.shows(home, TallaLiaResultScreen::class.java) }
        val result = AppDriver.printScreen("junk result")
        assertTrue(result.containsAll(listOf("Empty folders", "Other files", "2 Junk", "Documents")))

        AppDriver.tap(result.first { it.startsWith("Clean") })
        AppDriver.tap("OK")
        var done = false
        AppDriver.waitFor {
            done = generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == SuggestionActivity::class.java.name }
            done
        }
        assertTrue("the done screen opens", done)
        junk.forEach { assertFalse(it.path, it.exists()) }
        kept.forEach { assertTrue(it.path, it.exists()) }
    }
}
