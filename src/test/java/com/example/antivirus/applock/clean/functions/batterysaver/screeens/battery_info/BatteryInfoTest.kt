package com.example.antivirus.applock.clean.functions.batterysaver.screeens.battery_info

import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import android.widget.EditText
import app.start.AppDriver
import app.start.AppDriver.idle
import app.start.AppDriver.printScreen
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatteryActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.PowerSaveScreen
import com.example.antivirus.applock.clean.ui.savebattery.battery_view.BatteryView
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

/** Battery info from the home screen's features grid shows what the battery broadcast reports, the capacity entered, and the way to power saving. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BatteryInfoTest {
    @Test
    fun batteryBroadcastShowsItsLevelTemperatureAndEstimates() {
        val main = AppDriver.openHome()
        val app = RuntimeEnvironment.getApplication()
        // The device's brightness (the estimates read it) and its battery: 57 %, 31.4 °C, discharging.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 314).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
        )
        AppDriver.tap("Battery info")

        val battery = Robolectric.buildActivity(BatteryActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        idle()
        assertEquals(57, battery.get().findViewById<BatteryView>(R.id.battery_view).percent)
        // The browsing-time estimate at 57 % of the host's 1000 mAh.
        assertTrue("01h 25m" in printScreen("battery info"))
        val screen = battery.get().supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as BatteryInfoScreen
        screen.binding!!.itemList.scrollToPosition(screen.binding!!.itemList.adapter!!.itemCount - 1)
        idle()
        assertTrue("31.4°C" in printScreen("battery info, scrolled"))

        // The capacity the user enters replaces the one the figures were worked out with.
        AppDriver.tap("Excellent")
        AppDriver.windows().last().findViewById<EditText>(R.id.capacity_edt).setText("4200")
        AppDriver.tap("OK")
        assertTrue("4200 mAh" in printScreen("battery info, capacity entered"))
        // The power-saving row opens power saving.
        AppDriver.tap("Power saving")
        assertTrue(AppDriver.fragments(battery.get().supportFragmentManager).any { it is PowerSaveScreen })
    }
}
