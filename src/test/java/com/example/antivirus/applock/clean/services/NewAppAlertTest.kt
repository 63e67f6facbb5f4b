package com.example.antivirus.applock.clean.services

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.start.AppDriver
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.DetectedAppVirusActivity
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

/** While the service runs, a newly installed app in the bad list is posted as a virus, and the alert's Remove hands it to the system. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewAppAlertTest {
    @Test
    fun newAppInTheBadListIsPostedAndRemoveHandsItToTheSystem() {
        val badList = javaClass.getResource("/virusquery/bad-hashes.txt")!!.readText().lines()
        val server = VirusQueryServer.start(0, badList)
        System.setProperty("virus.query.url", server.queryUrl())
        try {
            AppDriver.openHome()
            AppDriver.startAntivirusService()
            val app = RuntimeEnvironment.getApplication()
            AppDriver.installApp("cleaner", "infected-apk-body")

            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.cleaner")))
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            AppDriver.waitFor { notifications.getNotification(14) != null }
            val open = shadowOf(notifications.getNotification(14).contentIntent).savedIntent
            val alert = Robolectric.buildActivity(DetectedAppVirusActivity::class.java, open).setup().get()
            AppDriver.waitFor { alert.findViewById<TextView>(R.id.title_text).text.toString() == "cleaner" }
            AppDriver.tap("Remove")

            val uninstall = shadowOf(alert).nextStartedActivity
            assertEquals(Intent.ACTION_DELETE to "package:com.example.cleaner", uninstall.action to uninstall.dataString)
        } finally {
            server.stop()
            System.clearProperty("virus.query.url")
        }
    }
}
