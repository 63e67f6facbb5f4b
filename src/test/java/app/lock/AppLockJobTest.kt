package app.lock

import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Process
import android.provider.Settings
import android.widget.EditText
import app.start.AppDriver
import app.start.AppDriver.tap
import applock.items.LockViewItemWrapper
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockManagerScreen
import com.example.antivirus.applock.clean.functions.tempdetect.runUserApps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLockJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Shows the screen the app started, as the system would. */
    private fun next(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { AppDriver.idle() }
    }

    private fun pin() = listOf("1", "2", "3", "4").forEach { tap(it) }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun firstRunLocksTheChosenAppWhichThenAsksForThePin() {
        AppDriver.startApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        runUserApps("Chat", "Game")
        for (n in listOf("Chat", "Game")) shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.fake.$n"; this.name = "Main" } })
        AppDriver.openHome()

        // First run: choose Chat, create the PIN twice, then the security question.
        tap("App lock")
        val setup = next()
        AppDriver.waitFor { "Chat" in AppDriver.printScreen("setup") }
        // Rows are named by their app alone; the empty-list message stays hidden.
        assertEquals(listOf("Chat"), AppDriver.printScreen("setup").filter { it.startsWith("Chat") || it.contains(".apk") || it.startsWith("No ") })
        tap("Chat")
        // Usage access alone: Lock asks first, and its Enable opens the settings for drawing over other apps.
        ShadowSettings.setCanDrawOverlays(false)
        tap("Lock")
        tap("Enable")
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity?.action)
        ShadowSettings.setCanDrawOverlays(true)
        tap("Lock")
        val lockUi = next()
        tap("Change PIN")
        pin(); pin()
        lockUi.findViewById<EditText>(R.id.edt_question).setText("First pet?")
        lockUi.findViewById<EditText>(R.id.edt_answer).setText("Rex")
        tap("Save")
        AppDriver.idle()
        assertTrue(setup.isFinishing)

        // Again from home: the PIN, then the apps with their lock state.
        tap("App lock")
        next(); pin()
        val manager = next() as androidx.fragment.app.FragmentActivity
        val screen = AppDriver.fragments(manager.supportFragmentManager).filterIsInstance<AppLockManagerScreen>().single()
        AppDriver.waitFor { screen.adapter!!.itemCount > 2 }
        val rows = screen.adapter!!.currentList.filterIsInstance<LockViewItemWrapper>().filter { !it.lockViewItem.isHeader }
        assertEquals(mapOf("Chat" to true, "Game" to false),
            rows.associate { it.lockViewItem.appLockItem.appEntity.name to it.lockViewItem.checked })

        // Its settings name both relock choices.
        screen.binding!!.imgOne.performClick()
        AppDriver.waitFor { "Relock after the app is closed" in AppDriver.printScreen("app lock settings") }
        assertTrue("Relock after the screen turns off" in AppDriver.printScreen("app lock settings"))

        // Chat comes to the front: its lock screen opens; a wrong PIN keeps it, the right one lets Chat through.
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent("com.fake.Chat", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND)
        var lockScreen: Intent? = null
        AppDriver.waitFor {
            lockScreen = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.getStringExtra("PACKAGE_NAME_KEY") == "com.fake.Chat" }
            lockScreen != null
        }
        val lock = Robolectric.buildActivity(Class.forName(lockScreen!!.component!!.className) as Class<Activity>, lockScreen).setup().get()
        AppDriver.idle()
        listOf("9", "9", "9", "9").forEach { tap(it) }
        assertFalse(lock.isFinishing)
        pin()
        assertTrue(lock.isFinishing)
    }
}
