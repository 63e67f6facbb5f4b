package com.example.antivirus.applock.clean.services

import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import app.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
        AppDriver.startAntivirusService()
        val app = RuntimeEnvironment.getApplication()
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
