package com.example.antivirus.applock.clean.functions.appmanager

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import app.files.MediaIndex
import app.scan.model.AppManagers
import app.start.AppDriver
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
import java.io.File

/** App manager's APK files: split into installed and not installed; Delete, once confirmed, removes only the checked file, which leaves the list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ApkFilesTest {
    @Test
    fun apkFilesSplitByInstalledAndDeleteRemovesTheCheckedOne() {
        AppDriver.startApplication()
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = "com.test.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "com.test.notes"; nonLocalizedLabel = "Notes" }
        })
        val launcher = ComponentName("com.test.notes", "com.test.notes.Main")
        packages.addActivityIfNotPresent(launcher)
        packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val download = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        val (notes, game) = listOf("com.test.notes" to "notes.apk", "com.other.game" to "game.apk").map { (pkg, name) ->
            File(download, name).apply { writeBytes(ByteArray(3_000_000)) }
                .also { packages.setPackageArchiveInfo(it.path, PackageInfo().apply { packageName = pkg }) }
        }
        // The start-up media scan, run again now that the media index (absent at start in the host) is there.
        MediaIndex.install()
        AppManagers.mFileManagerImpl.scan()
        AppDriver.waitFor { AppManagers.mFileManagerImpl.otherResults.value!!.files.size == 2 }

        AppDriver.openHome()
        AppDriver.tap("App manager")
        AppDriver.waitFor { "game.apk" in AppDriver.printScreen("apk files") }
        val sections = listOf("Installed", "notes.apk", "Not installed", "game.apk")
        assertEquals(sections, AppDriver.printScreen("apk files").filter { it in sections })

        AppDriver.tap("game.apk")
        AppDriver.tap("Delete")
        assertTrue("Delete the 1 selected APK files?" in AppDriver.printScreen("confirm"))
        AppDriver.tap("DELETE")
        AppDriver.waitFor { !game.exists() }
        assertFalse(game.exists())
        assertTrue(notes.exists())
        AppDriver.waitFor { AppDriver.printScreen("rescanned").let { "notes.apk" in it && "game.apk" !in it } }
        assertEquals(sections.take(2), AppDriver.printScreen("rescanned").filter { it in sections })
    }
}
