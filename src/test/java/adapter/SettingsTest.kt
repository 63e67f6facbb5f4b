package adapter

import app.callbacks.NotificationSettingsDialog
import app.scan.model.AppManagers
import app.start.AppDriver
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioWhiteListScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterIgnoreScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The settings page, the home pager's third page: switch rows flip their settings, link rows open their screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    private fun openSettings(): MainActivity {
        val home = AppDriver.openHome().get()
        home.findViewById<android.view.View>(R.id.main_setting_btn).performClick()
        AppDriver.waitFor { "Residual junk removal" in AppDriver.printScreen("settings") }
        return home
    }

    /** The store outlives this test's app in the test process; the next test's app starts with the toggle on. */
    @After
    fun notificationsBackOn() = AppManagers.lock.setNotificationEnabled(true)

    @Test
    fun tappingASwitchRowFlipsItsStoredSetting() {
        openSettings()
        val settings = AppManagers.lock
        AppDriver.tap("Notification toggle")
        assertEquals(false, settings.isNotificationEnabled())
        val before = settings.isResidualJunkRemovalEnabled()
        AppDriver.tap("Residual junk removal")
        assertEquals(!before, settings.isResidualJunkRemovalEnabled())
    }

    @Test
    fun linkRowsOpenTheirScreens() {
        val home = openSettings()
        AppDriver.tap("Notification settings")
        assertTrue("Memory alerts" in AppDriver.printScreen("notification settings"))
        AppDriver.fragments(home.supportFragmentManager).filterIsInstance<NotificationSettingsDialog>().single().dismiss()
        AppDriver.tap("Ignore list")
        assertTrue("Add apps" in AppDriver.printScreen("ignore list"))
        AppDriver.fragments(home.supportFragmentManager).filterIsInstance<MemoryBoosterIgnoreScreen>().single().binding!!.iconView.performClick()
        AppDriver.idle()
        assertTrue("Residual junk removal" in AppDriver.printScreen("settings, back from the ignore list"))
        val settings = AppDriver.fragments(home.supportFragmentManager).filterIsInstance<SettingsFragment>().single()
        settings.binding!!.itemList.scrollToPosition(16)
        AppDriver.idle()
        AppDriver.tap("White list")
        assertTrue(AppDriver.shows(home, BelriLioWhiteListScreen::class.java))
    }
}
