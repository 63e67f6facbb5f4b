package com.example.antivirus.applock.clean.functions.tempdetect

import adapter.MainFeaturesFragment
import android.app.ActivityManager
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.antivirus.settings.AppLockViewModel
import app.base.EventLiveData
import app.start.AppDriver
import app.start.AppDriver.printScreen
import app.transform.SuspendTransforms
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** User apps with a running service each, as the running-apps scan reads them. */
fun runUserApps(vararg names: String) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(names.map { name ->
        val info = ApplicationInfo().apply { packageName = "com.fake.$name"; nonLocalizedLabel = name; sourceDir = "/data/app/$name.apk" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = info.packageName; applicationInfo = info })
        ActivityManager.RunningServiceInfo().apply { service = ComponentName(info.packageName, "Sync") }
    })
}

/**
 * Opens a feature the way the features page's view model asks for it (the alerts and permission
 * results set these events): [event] picks it from [MainFeaturesFragment]'s view model.
 */
fun openFeature(activity: MainActivity, event: (AppLockViewModel) -> EventLiveData<Boolean>) {
    val page = AppDriver.fragments(activity.supportFragmentManager).filterIsInstance<MainFeaturesFragment>().single()
    event(page.viewModel).value = true
    AppDriver.idle()
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CpuCoolerTest {
    @Test
    fun scanListsTheRunningAppsLessTheIgnoredOne() {
        val main = AppDriver.openHome()
        runUserApps("Chat", "Game", "Maps")
        runBlocking { SuspendTransforms.saveAll(listOf("com.fake.Game")) }

        openFeature(main.get()) { it.batteryOptimized }
        // The list is diffed off the main thread before it shows.
        AppDriver.waitFor { "Chat" in printScreen("cpu cooler") }
        val screen = printScreen("cpu cooler").toMutableList()
        // The rows below the header are read as the user scrolls to the end of the list.
        val result = AppDriver.fragments(main.get().supportFragmentManager).filterIsInstance<CPUCoolerResultScreen>().single()
        result.binding!!.appList.scrollToPosition(result.adapter!!.itemCount - 1)
        AppDriver.idle()
        screen += printScreen("cpu cooler, scrolled")

        assertTrue(AppDriver.shows(main.get(), CPUCoolerResultScreen::class.java))
        assertEquals(listOf("Chat", "Maps"), screen.filter { it in listOf("Chat", "Game", "Maps") }.distinct().sorted())
    }
}
