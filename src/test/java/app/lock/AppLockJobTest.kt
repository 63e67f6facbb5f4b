package app.lock

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.room.Room
import app.lock2.AppLockPrefs
import app.scheduling.TopAppMonitor
import com.example.applocker.db.DatabaseHelper
import events.AppLockEvents
import events.LoginResultEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLockJobTest {
    private val chat = "com.example.chat"

    @Test
    fun lockedAppOnTopAsksForThePasswordUntilUnlocked() {
        val app = RuntimeEnvironment.getApplication()
        // Wired as MyApplication wires the app locker.
        DatabaseHelper.instance = Room.inMemoryDatabaseBuilder(app, DatabaseHelper::class.java)
            .allowMainThreadQueries().build()
        AppLockPrefs.sharedPreferences = app.getSharedPreferences("app_lock_pref", Context.MODE_PRIVATE)
        ScreenObservers.appContext = app
        AppLockEvents.screenEvents.f(ScreenObservers.screenEventObserver)
        AppInfoRepository.appContext = app
        AppInfoRepository.pollLoop = AppInfoPollLoop(TopAppMonitor(app))
        FunctionLockManager.PREFIX_MY_FUNCTION = app.packageName
        LockManager2.appContext = app
        LockManager2.scope.launch { LockManager2.refresh() }
        idle(100)

        // The user has set a PIN, switched the lock on and chosen the chat app.
        AppLockPrefs.sharedPreferences.edit().putString("APP_LOCK_PASSWORD_KEY", "1234")
            .putBoolean("IS_LOCK_APP_BY_PATTERN", false).putBoolean("ENABLE_APP_LOCK_KEY", true).commit()
        runBlocking { DatabaseHelper.instance!!.lockedAppDao().lock(listOf(chat)) }

        // The chat app comes to the front; the poller sees it.
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usage.addEvent(chat, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND)
        val poll = AppInfoRepository.scope.launch { AppInfoRepository.pollLoop.run() }
        idle(1_000)

        val lockScreen = shadowOf(app).nextStartedActivity
        assertEquals(ScreenObservers.LOCK_SCREEN_ACTIVITY, lockScreen.component!!.className)
        assertEquals(chat, lockScreen.getStringExtra("PACKAGE_NAME_KEY"))
        assertEquals(ScreenObservers.LOGIN_ACTION, lockScreen.getStringExtra("FUNCTION_ACTION_KEY"))

        // The lock screen reports a wrong PIN (as LoginFragment does after comparing it): the app
        // stays locked and the lock screen comes back while the app stays on top.
        AppLockEvents.screenEvents.k(LoginResultEvent(chat, false))
        idle(3_000)
        assertEquals(chat, shadowOf(app).nextStartedActivity.getStringExtra("PACKAGE_NAME_KEY"))

        // It reports the right PIN: the app is let through, no more lock screens while it stays on top.
        AppLockEvents.screenEvents.k(LoginResultEvent(chat, true))
        idle(600)
        while (shadowOf(app).nextStartedActivity != null) Unit
        idle(3_000)
        assertNull(shadowOf(app).nextStartedActivity)
        poll.cancel()
    }

    /** Runs the main looper for [ms], in step with the wall clock that the lock manager times by. */
    private fun idle(ms: Long) {
        repeat((ms / 100).toInt()) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }
}
