package com.example.antivirus.applock.clean.functions.drarotor

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.start.AppDriver
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.services.LockNotificationListenerService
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

/**
 * With notification access granted and Clean notifications on, the notification cleaner's apps list
 * lets Maps through: the notifications of Chat (locked) are taken off and counted, Maps' stays; the
 * summary's tap lists Chat's and Clean removes them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationLockTest {
    @Test
    fun lockedAppsNotificationIsTakenOffAndCountedWhileALetThroughAppsStays() {
        AppDriver.startApplication()
        val app = RuntimeEnvironment.getApplication()
        AppDriver.installApp("Chat")
        AppDriver.installApp("Maps")
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, LockNotificationListenerService::class.java).flattenToString())
        val home = AppDriver.openHome().get()
        home.findViewById<View>(R.id.main_setting_btn).performClick()
        AppDriver.waitFor { "Clean notifications" in AppDriver.printScreen("settings") }
        AppDriver.tap("Clean notifications")

        AppDriver.tap("Notification")
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component != null }
        val screen = Robolectric.buildActivity(DraroTorActivity::class.java, opened).setup().get()
        AppDriver.idle()
        AppDriver.fragments(screen.supportFragmentManager).filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        screen.findViewById<View>(R.id.btn_more).performClick()
        AppDriver.idle()
        AppDriver.tap("Ignore list")
        // With every app hidden, the select-all footer asks to show all apps' notifications.
        AppDriver.waitFor { "0/3 selected" in AppDriver.printScreen("apps") }
        screen.findViewById<View>(R.id.lock_notification_setting_screen_select_all_layout).performClick()
        AppDriver.idle()
        assertEquals(listOf("Unlock notification", "Notifications from all apps will not be hidden", "Cancel", "OK"),
            AppDriver.printScreen("select all"))
        AppDriver.tap("Cancel")
        AppDriver.tap("Maps")
        AppDriver.tap("OK")
        AppDriver.waitFor { "1/3 selected" in AppDriver.printScreen("apps") }

        val listener = Robolectric.setupService(LockNotificationListenerService::class.java)
        for (id in 1..3) shadowOf(listener).addActiveNotification("com.example.Chat", id, Notification.Builder(app, "c").build())
        val maps = shadowOf(listener).addActiveNotification("com.example.Maps", 8, Notification.Builder(app, "c").build())
        listener.activeNotifications.forEach(listener::onNotificationPosted)
        AppDriver.waitFor { listener.activeNotifications.size == 1 }

        assertEquals(listOf(maps), listener.activeNotifications.map { it.key })
        val summary = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(18)
        val shown = summary.contentView.apply(app, FrameLayout(app))
        assertEquals("3 Notifications are hidden", shown.findViewById<TextView>(R.id.notification_title).text.toString())

        // The summary's tap lists the hidden notifications under their app; Clean takes the checked ones away, leaving the empty message.
        val hidden = Robolectric.buildActivity(DraroTorActivity::class.java, shadowOf(summary.contentIntent).savedIntents.last()).setup().get()
        AppDriver.fragments(hidden.supportFragmentManager).filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        AppDriver.waitFor { "Chat (3)" in AppDriver.printScreen("hidden notifications") }
        hidden.findViewById<View>(R.id.btn_check_all).performClick()
        AppDriver.tap("Clean")
        AppDriver.waitFor { "Chat (3)" !in AppDriver.printScreen("cleaned") }
        val cleaned = AppDriver.printScreen("cleaned")
        assertTrue(cleaned.toString(), cleaned.none { it.startsWith("Chat") } && "No notifications" in cleaned)
    }
}
