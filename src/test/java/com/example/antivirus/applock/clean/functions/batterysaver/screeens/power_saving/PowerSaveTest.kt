package com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.start.AppDriver
import app.start.AppDriver.idle
import app.start.AppDriver.tap
import app.util.PrefsHelper
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatteryActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerScheduleScreen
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
import java.time.Duration

/** Picking a power saving mode writes its settings; "Current mode" puts the device's own back; a saved schedule is stored and queued. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PowerSaveTest {
    private fun settings() = listOf("screen_brightness", "screen_off_timeout", "haptic_feedback_enabled")
        .map { Settings.System.getInt(RuntimeEnvironment.getApplication().contentResolver, it) }

    @Test
    fun applyingAModeWritesItsSettingsAndRestoringPutsTheOriginalsBack() {
        AppDriver.openHome()
        AppDriver.startAntivirusService()
        val app = RuntimeEnvironment.getApplication()
        // The device's settings, and the write-settings access its user granted.
        Settings.System.putInt(app.contentResolver, "screen_brightness_mode", 1)
        Settings.System.putInt(app.contentResolver, "screen_brightness", 200)
        Settings.System.putInt(app.contentResolver, "screen_off_timeout", 60000)
        Settings.System.putInt(app.contentResolver, "haptic_feedback_enabled", 1)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The power-mode notification's way in: the battery screen with this action goes on to power saving.
        val intent = Intent(app, BatteryActivity::class.java).setAction("NOTIFICATION_POWER_SAVE_MODE_ACTION")
        val battery = Robolectric.buildActivity(BatteryActivity::class.java, intent).setup()
        idle()

        tap("Maximum standby time")
        assertEquals(listOf(25, 15000, 0), settings())

        val modes = battery.get().findViewById<RecyclerView>(R.id.rv_mode)
        modes.scrollToPosition(modes.adapter!!.itemCount - 1)
        idle()
        tap("Current mode")
        assertEquals(listOf(200, 60000, 1), settings())

        // Switch mode > schedule: the start wheel turned from 23:00 to 01:00 and saved turns the schedule on.
        tap("Switch mode")
        battery.get().findViewById<View>(R.id.scheduled_btn).performClick()
        idle()
        val schedule = AppDriver.fragments(battery.get().supportFragmentManager).filterIsInstance<PowerScheduleScreen>().single()
        // The binding names the start picker endTimePicker.
        val hours = schedule.binding!!.endTimePicker.getChildAt(0) as RecyclerView
        hours.smoothScrollBy(0, hours.height / 3 * 2)
        repeat(3) { idle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        tap("Save")
        val stored = PrefsHelper.loadPowerConfig()
        assertEquals(listOf(3_600_000L, true), listOf(stored.startTime, stored.scheduleActive))
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("within").get().size)
        tap("Switch mode")
        assertTrue("On" in AppDriver.printScreen("switch mode"))
    }
}
