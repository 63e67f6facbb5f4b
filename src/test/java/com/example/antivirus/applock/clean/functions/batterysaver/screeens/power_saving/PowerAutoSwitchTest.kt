package com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving

import android.app.AppOpsManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Process
import android.provider.Settings
import android.view.ViewGroup
import app.databinding2.ListHeaderBase
import app.start.AppDriver
import app.start.AppDriver.idle
import app.start.AppDriver.tap
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatteryActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerAutoSavingScreen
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

/** Auto switch: with Sleep picked for low battery, the service's battery broadcasts apply it when low, and the charging mode (Smart) on charging. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PowerAutoSwitchTest {
    private fun settings() = listOf("screen_brightness", "screen_off_timeout", "haptic_feedback_enabled")
        .map { Settings.System.getInt(RuntimeEnvironment.getApplication().contentResolver, it) }

    private fun battery(level: Int, status: Int) = RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status))

    @Test
    fun lowBatteryAppliesTheStartModeAndChargingTheEndMode() {
        AppDriver.openHome()
        val app = RuntimeEnvironment.getApplication()
        // The device's own settings, and the write-settings access its user granted.
        mapOf("screen_brightness_mode" to 1, "screen_brightness" to 200, "screen_off_timeout" to 60000, "haptic_feedback_enabled" to 1).forEach { (k, v) -> Settings.System.putInt(app.contentResolver, k, v) }
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val intent = Intent(app, BatteryActivity::class.java).setAction("NOTIFICATION_POWER_SAVE_MODE_ACTION")
        val activity = Robolectric.buildActivity(BatteryActivity::class.java, intent).setup().get()
        idle()
        tap("Switch mode")
        tap("Off")
        val screen = AppDriver.fragments(activity.supportFragmentManager).filterIsInstance<PowerAutoSavingScreen>().single().binding!!
        // The low-battery mode's wheel: Sleep is turned to the middle and confirmed.
        screen.rowThree.performClick()
        idle()
        val wheel = (AppDriver.windows().last().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).getTag(R.id.dataBinding)) as ListHeaderBase
        wheel.listView.scrollToPosition(2)
        idle()
        wheel.subtitleView.performClick()
        idle()
        screen.rowOne.performClick()
        idle()

        AppDriver.startAntivirusService()
        battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING)
        idle()
        assertEquals(listOf(12, 15000, 0), settings())
        battery(16, BatteryManager.BATTERY_STATUS_CHARGING)
        idle()
        assertEquals(listOf(127, 30000, 0), settings())
    }
}
