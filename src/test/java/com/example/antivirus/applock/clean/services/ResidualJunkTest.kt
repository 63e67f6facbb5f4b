package com.example.antivirus.applock.clean.services

import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.scan.model.AppManagers
import app.start.AppDriver
import com.example.antivirus.applock.clean.activities.ApkRemovalActivity
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.tallalia.JunkCleanActivity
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
import java.io.File

/**
 * While the service runs, a removed app brings up the residual junk screen, which names the app and
 * the size of the folder it left; Clean deletes that folder and opens the junk cleaner. Not with
 * its setting off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResidualJunkTest {
    @Test
    fun removedAppBringsUpTheResidualJunkScreenOnlyWhileItsSettingIsOn() {
        AppDriver.startApplication()
        AppDriver.installApp("gone")
        AppDriver.openHome()
        AppDriver.startAntivirusService()
        val app = RuntimeEnvironment.getApplication()
        val leftover = File(Environment.getExternalStorageDirectory(), "Android/data/com.example.gone/files/save.dat")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2000)) }
        shadowOf(app.packageManager).deletePackage("com.example.gone")
        val removed = Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.gone"))
        fun opened() = generateSequence { shadowOf(app).nextStartedActivity }.mapTo(HashSet()) { it.component?.className }

        app.sendBroadcast(removed)
        AppDriver.idle()
        val screen = shadowOf(app).nextStartedActivity
        assertEquals(ApkRemovalActivity::class.java.name, screen.component?.className)
        Robolectric.buildActivity(ApkRemovalActivity::class.java, screen).setup()
        assertTrue("gone was removed and left 1.95 KB of files behind" in AppDriver.printScreen("residual junk"))
        AppDriver.tap("Clean")
        assertFalse(leftover.parentFile!!.parentFile!!.exists())
        assertEquals(setOf(MainActivity::class.java.name, JunkCleanActivity::class.java.name), opened())

        AppManagers.lock.settingsData.value = AppManagers.lock.settingsData.value!!.copy(residualJunkRemovalEnabled = false)
        app.sendBroadcast(removed)
        AppDriver.idle()
        assertEquals(emptySet<String>(), opened())
    }
}
