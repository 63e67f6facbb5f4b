package com.example.antivirus.applock.clean.functions.autoclean

import android.app.NotificationManager
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.start.AppDriver
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanActivity
import com.example.antivirus.applock.clean.services.SuperAntivirusService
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
import java.io.File

/**
 * Auto clean, opened from home's features grid, offers a time (now) for a new schedule; once added,
 * the app's service finds it due and posts the auto-clean notification with the junk size found.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AutoCleanTest {
    @Test
    fun dueAutoCleanTimePostsJunkSizeNotification() {
        val home = AppDriver.openHome().get()
        // The features grid's cell is tapped through the button laid over its title.
        val cells = ArrayList<View>()
        home.window.decorView.findViewsWithText(cells, "Auto clean", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(cells.mapNotNull { (it.parent as View).findViewById<View>(R.id.button) }.first().performClick())
        AppDriver.idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(AutoCleanActivity::class.java.name, opened.component!!.className)
        Robolectric.buildActivity(AutoCleanActivity::class.java, opened).setup()
        AppDriver.idle()

        // With no schedule yet, the time dialog opens by itself at the current time; the clock picker's keyboard toggle is hidden.
        AppDriver.printScreen("auto clean time")
        AppDriver.checkTimeDialog(R.id.dialog_clean_calendar_time_picker, R.id.dialog_clean_calendar_am_tv, R.id.dialog_clean_calendar_pm_tv)
        AppDriver.tap("OK")
        AppDriver.waitFor { "Every day" in AppDriver.printScreen("auto clean") }

        val app = RuntimeEnvironment.getApplication()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        File(downloads, "old.apk").writeBytes(ByteArray(2_500_000))
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // What the manifest's start-up provider does on a device; Robolectric runs no start-up providers.
        WorkManager.initialize(app, Configuration.Builder().build())
        Robolectric.buildService(SuperAntivirusService::class.java).create()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppDriver.waitFor { notifications.getNotification(10) != null }
        val shown = notifications.getNotification(10).contentView.apply(app, FrameLayout(app))
        assertEquals("2.5  MB", shown.findViewById<TextView>(R.id.notification_junk_size).text.toString())
    }
}
