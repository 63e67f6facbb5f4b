package com.example.antivirus.applock.clean.functions.autoscan

import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.features.Prefs
import app.start.AppDriver
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanActivity
import com.example.antivirus.applock.clean.functions.belrilio.VirusScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import virusquery.VirusQueryServer

/**
 * A due auto-scan time, added from home, scans against the cloud stand-in's bad list, posts the
 * virus found and the notification's tap shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AutoScanTest {
    private val server = VirusQueryServer.start(0, javaClass.getResource("/virusquery/bad-hashes.txt")!!.readText().lines())

    @After
    fun stop() {
        server.stop()
        System.clearProperty("virus.query.url")
    }

    @Test
    fun dueAutoScanTimePostsTheVirusFoundWhichItsTapShows() {
        System.setProperty("virus.query.url", server.queryUrl())
        AppDriver.startApplication()
        val app = RuntimeEnvironment.getApplication()
        AppDriver.installApp("cleaner", "infected-apk-body")

        val home = AppDriver.openHome().get()
        val cell = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "Auto scan", View.FIND_VIEWS_WITH_TEXT) }.first()
        (cell.parent as View).findViewById<View>(R.id.button).performClick()
        AppDriver.idle()
        Robolectric.buildActivity(AutoScanActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        AppDriver.idle()
        // No schedule yet: the time dialog opens by itself at the current time; the clock picker's keyboard toggle is hidden.
        AppDriver.checkTimeDialog(R.id.dialog_scan_calendar_time_picker, R.id.dialog_scan_calendar_am_tv, R.id.dialog_scan_calendar_pm_tv)
        AppDriver.tap("OK")
        AppDriver.waitFor { "Every day" in AppDriver.printScreen("auto scan") }

        AppDriver.startAntivirusService()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppDriver.waitFor { notifications.getNotification(16) != null }
        val posted = notifications.getNotification(16)
        val shown = posted.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.notification_virus_count)
        assertEquals("1 Virus found on your phone", shown.text.toString())
        val opens = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(VirusScanActivity::class.java.name, opens.component!!.className)

        // The tap shows the stored result (after the policy sheet): no new scan stamps its time.
        val scannedAt = Prefs.sharedPreferences.getLong("TIME_SCAN_VIRUS", 0)
        val scan = Robolectric.buildActivity(VirusScanActivity::class.java, opens).setup().get()
        AppDriver.tap("OK")
        AppDriver.waitFor { "cleaner" in AppDriver.printScreen("auto scan result") }
        val viruses = scan.findViewById<TextView>(R.id.viruses_count_text).text.toString()
        assertEquals("1" to scannedAt, viruses to Prefs.sharedPreferences.getLong("TIME_SCAN_VIRUS", 0))
    }
}
