package com.example.antivirus.applock.clean.services

import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import androidx.work.Configuration
import androidx.work.WorkManager
import app.start.AppDriver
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

/** The service home starts follows the battery: at 8 % it posts the low-battery alert, at most once an hour. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BatteryAlertTest {
    @Test
    fun lowBatteryPostsTheAlertOnceWithinTheHour() {
        AppDriver.openHome()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // What the manifest's start-up provider does on a device; Robolectric runs no start-up providers.
        WorkManager.initialize(app, Configuration.Builder().build())
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SuperAntivirusService::class.java.name }
        Robolectric.buildService(SuperAntivirusService::class.java, started).create().startCommand(0, 1)
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)
        val low = Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 8).putExtra(BatteryManager.EXTRA_SCALE, 100)

        app.sendBroadcast(low)
        AppDriver.idle()
        assertEquals("notification_battery_saver_channel_id", notifications.getNotification(12).channelId)
        manager.cancel(12)
        app.sendBroadcast(low)
        AppDriver.idle()
        assertEquals(null, notifications.getNotification(12))
    }
}
